/*
 * Binds a question message with a list of tappable answers, but shows that content only when the
 * message is the adapter's last item; every earlier question row collapses to zero height. Tapping
 * an answer collapses the row and sends a new custom P2P message through the hosting ChatActivity.
 * That message carries the chosen answer text and ids and has a qaAnswer entry in its remote
 * extension. Views are looked up by ID on each bind, and one is thrown for any that is missing.
 */
package app.chat.item;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.lockuchat.adapter.chat.QAAnswerAdapter;
import com.dratalio.lockuchat.attach.QAAnswerMsgAttachment;
import com.dratalio.lockuchat.attach.QAMsgAttachment;
import com.dratalio.lockuchat.bean.QAAnswer;
import com.dratalio.lockuchat.ui.ChatActivity;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

import app.res.LayoutIds;
import app.res.ViewIds;
import chat.ui.binding.RecyclerItemBinding;

public class QaListMsgItem extends ChatItemProvider{
 
    @Override
    public int getLayoutId() {
        return LayoutIds.item_chat_qa;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public void convert(BaseViewHolder holder, Object data) {
        IMMessage item = (IMMessage) data;
        View itemView = holder.itemView;
        // Each missing view throws a NullPointerException naming its resource, so a layout without
        // one of these IDs fails on the first bind.
        LinearLayout contentLayout = itemView.findViewById(ViewIds.content_view);
        if (contentLayout == null) {
            String name = itemView.getResources().getResourceName(ViewIds.content_view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        ImageView headLeft = itemView.findViewById(ViewIds.iv_head_left);
        if (headLeft == null) {
            String name = itemView.getResources().getResourceName(ViewIds.iv_head_left);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        ImageView headRight = itemView.findViewById(ViewIds.iv_head_right);
        if (headRight == null) {
            String name = itemView.getResources().getResourceName(ViewIds.iv_head_right);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        LinearLayout rootLayout = (LinearLayout) itemView;
        RecyclerView answerList = itemView.findViewById(ViewIds.rv_answer);
        if (answerList == null) {
            String name = itemView.getResources().getResourceName(ViewIds.rv_answer);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        TextView dateText = itemView.findViewById(ViewIds.tv_date);
        if (dateText == null) {
            String name = itemView.getResources().getResourceName(ViewIds.tv_date);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        TextView titleText = itemView.findViewById(ViewIds.tv_title);
        if (titleText == null) {
            String name = itemView.getResources().getResourceName(ViewIds.tv_title);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // rootLayout fills two constructor slots; the binding fields used below are contentLayout,
        // recyclerView, emptyText and rootView.
        RecyclerItemBinding viewBinding = new RecyclerItemBinding(rootLayout, contentLayout, headLeft, headRight,
                rootLayout, answerList, dateText, titleText);

        ViewGroup.LayoutParams layoutParams = viewBinding.contentLayout.getLayoutParams();
        // Only the last adapter position shows the answers: with five items, position 4 expands
        // and positions 0 to 3 collapse. Height and width are set again here because a recycled
        // row may still carry the zero height set in the else branch.
        if (getAdapter().getItemPosition(item)== getAdapter().getItemCount()-1){
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            viewBinding.contentLayout.setVisibility(View.VISIBLE);
            viewBinding.contentLayout.setLayoutParams(layoutParams);

            QAMsgAttachment msgAttachment = (QAMsgAttachment) item.getAttachment();

             // A new layout manager and answer adapter are built on every bind of the last row, so
             // the list always reflects this message's attachment.
             RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
             viewBinding.recyclerView.setLayoutManager(layoutManager);
             QAAnswerAdapter quickAdapter = new QAAnswerAdapter(msgAttachment.getAnswers());

             viewBinding.recyclerView.setAdapter(quickAdapter);
             // The question text goes into the binding's emptyText field.
             viewBinding.emptyText.setText(msgAttachment.getQuestion());

             viewBinding.rootView.setGravity(isLeft(item)?Gravity.LEFT: Gravity.RIGHT);

            // The row collapses before the answer message is built and sent; the cast below
            // requires the hosting activity to be a ChatActivity.
            quickAdapter.setOnItemClickListener((adapter, view, position) -> {
                ViewGroup.LayoutParams layoutParams1 = viewBinding.contentLayout.getLayoutParams();
                layoutParams1.height = 0;
                viewBinding.contentLayout.setLayoutParams(layoutParams1);
                viewBinding.contentLayout.setVisibility(View.GONE);

                QAAnswerMsgAttachment answerMsgAttachment = new QAAnswerMsgAttachment();
                QAAnswer qaAnswer = quickAdapter.getItem(position);
                answerMsgAttachment.setAnswer(qaAnswer.answer);
                answerMsgAttachment.setIds(qaAnswer.ids);
                IMMessage message = MessageBuilder.createCustomMessage(item.getSessionId(), SessionTypeEnum.P2P, answerMsgAttachment);
                app.helper.Helpers.ensureRemoteExtension(message);
                // The put requires getRemoteExtension to return a non-null map after
                // ensureRemoteExtension; the message then carries qaAnswer with the value "1".
                Map<String, Object> remoteExtension = message.getRemoteExtension();
                remoteExtension.put("qaAnswer","1");
                message.setRemoteExtension(remoteExtension);
                ((ChatActivity)getActivity()).sendAfterCheck(message);
            });
        }else {
            // Rows that are not last get zero height as well as GONE; their width is left
            // unchanged.
            layoutParams.height = 0;
            viewBinding.contentLayout.setLayoutParams(layoutParams);
            viewBinding.contentLayout.setVisibility(View.GONE);
        }

    }
}
