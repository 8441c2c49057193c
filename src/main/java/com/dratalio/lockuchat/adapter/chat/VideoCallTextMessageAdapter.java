/*
 * Binds chat messages into video-call text rows, and each bind through convert resets the recycled
 * views and colours and names the sender by direction. Incoming rows then go to bindTranslation
 * and outgoing rows read a warn hint, and updateItemVisibility runs last to hide drafts and rows
 * flagged hidden for the current peer. Translation state lives in the message extensions: a remote
 * "transformContent" wins, and otherwise the local "translate_state" and "translate_content"
 * written by translate's callbacks decide the views. Those callbacks persist the message through
 * MsgService and post a MessageUpdatedEvent so the new state can be bound again.
 */
package com.dratalio.lockuchat.adapter.chat;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.f_2;

import bus.EventHub;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.lockuchat.aavg2.ui.model.UserModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import contract.NotNullValue;

import databinding.ItemVideoCallTextBinding;

import event.MessageUpdatedEvent;

import java.util.HashMap;
import java.util.Map;

import listener.MessageActionListener;

import res.R;

import translate.MessageTranslator;

public class VideoCallTextMessageAdapter extends BaseQuickAdapter<IMMessage, BaseViewHolder> {
    public MessageActionListener listener;
    /**
     * Peer profile: its nickname labels incoming rows and its imAccid is compared with "rAccId",
     * so setUser must run before binding rows whose local extension holds "isShow" false together
     * with "rAccId".
     */
    public UserModel user;
    public f_2 fragmentManager;

    public VideoCallTextMessageAdapter(f_2 fragmentManager) {
        super(R.layout.item_video_call_text);
        this.fragmentManager = fragmentManager;
    }

    public final void setPairVisibility(View visibleView, int visibleState, View hiddenView, int hiddenState) {
        visibleView.setVisibility(visibleState);
        hiddenView.setVisibility(hiddenState);
    }

    public final void setBothVisibility(View view1, View view2, int visibility) {
        setPairVisibility(view1, visibility, view2, visibility);
    }

    public final void setWarnVisibility(ItemVideoCallTextBinding binding, boolean show) {
        binding.warnLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Draft messages are always hidden; a message whose local extension holds "isShow" as false
     * and an "rAccId" equal to the peer's imAccid is also collapsed to height 0, so it takes no
     * space in the list.
     */
    public final void updateItemVisibility(BaseViewHolder helper, IMMessage item) {
        if (item.getStatus().getValue() == MsgStatusEnum.draft.getValue()) {
            helper.itemView.setVisibility(View.GONE);
        } else {
            helper.itemView.setVisibility(View.VISIBLE);
        }

        // Despite the variable name, this reads the local extension. A row collapsed to height 0
        // by an earlier bind is restored to wrap its content before the check below.
        ViewGroup.LayoutParams currentLp = helper.itemView.getLayoutParams();
        if (currentLp.height == 0) {
            currentLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            helper.itemView.setLayoutParams(currentLp);
        }
        Map<String, Object> remoteExtension = item.getLocalExtension();
        if (remoteExtension != null) {
            // The (boolean) cast requires "isShow" to be stored as a Boolean; any other type
            // throws ClassCastException here.
            if (remoteExtension.containsKey("isShow")
                    && remoteExtension.get("isShow") != null
                    && !(boolean) remoteExtension.get("isShow")
                    && remoteExtension.containsKey("rAccId") && remoteExtension.get("rAccId").equals(user.imAccid)) {
                ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();
                lp.height = 0;
                helper.itemView.setLayoutParams(lp);
                helper.itemView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void convert(@NotNullValue BaseViewHolder helper, IMMessage item) {
        ItemVideoCallTextBinding binding = ItemVideoCallTextBinding.bind(helper.itemView);
        binding.tvContent.setText(item.getContent());

        // Reset on every bind because holders are recycled; only an outgoing message with a
        // non-empty "warnHintStr" sets hasWarn and shows it again.
        binding.warnLayout.setVisibility(View.GONE);
        boolean hasWarn = false;
        if (item.getDirect() == MsgDirectionEnum.In) {
            binding.tvName.setTextColor(getContext().getResources().getColor(R.color.chat_name_incoming));
            binding.tvNameSecondary.setTextColor(getContext().getResources().getColor(R.color.chat_name_incoming));

            // With no user set, the name view keeps whatever text it already had.
            if (user != null) {
                binding.tvName.setText(user.nickname);
            }

            // Translation is shown only for incoming messages; outgoing rows hide the
            // translation views.
            bindTranslation(item, binding);
        } else {
            // Outgoing rows hide both translation views and both progress controls so incoming
            // state left in a recycled holder does not show.
            setBothVisibility(binding.tvTranslate, binding.translateDivider, View.GONE);
            setPairVisibility(binding.translateLoading, View.GONE, binding.retryTranslate, View.GONE);
            //检查warnHintStr
            Map<String, Object> localExtension = item.getLocalExtension();
            if (localExtension != null) {
                String warnHintStr = (String) localExtension.get("warnHintStr");
                if (!TextUtils.isEmpty(warnHintStr)) {
                    binding.tvWarn.setText(warnHintStr);
                    hasWarn = true;
                }
            }

            binding.tvName.setTextColor(getContext().getResources().getColor(R.color.chat_name_outgoing));
            binding.tvNameSecondary.setTextColor(getContext().getResources().getColor(R.color.chat_name_outgoing));
            binding.tvName.setText(item.getFromNick());
        }

        //是否有WARN
        setWarnVisibility(binding, hasWarn);

        updateItemVisibility(helper, item);
    }

    /**
     * Chooses one of three states, with 0 meaning VISIBLE and 8 meaning GONE. A remote
     * "transformContent" such as "hola" shows the text and divider and hides loading and retry. A
     * local "translate_state" of true with content does the same using the local content, while
     * false, or true without content, shows only retry. With neither, loading shows and translate
     * starts, so each such bind sends a new request until a callback stores a state.
     */
    public final void bindTranslation(IMMessage item, ItemVideoCallTextBinding binding) {
        if (item.getRemoteExtension() != null && !TextUtils.isEmpty((String) item.getRemoteExtension().get("transformContent"))) {
            binding.tvTranslate.setText((String) item.getRemoteExtension().get("transformContent"));
            setBothVisibility(binding.tvTranslate, binding.translateDivider, 0);
            setPairVisibility(binding.translateLoading, 8, binding.retryTranslate, 8);
        } else if (item.getLocalExtension() != null && item.getLocalExtension().get("translate_state") != null) {
            if ((boolean) item.getLocalExtension().get("translate_state") && item.getLocalExtension().get("translate_content") != null) {
                binding.tvTranslate.setText((String) item.getLocalExtension().get("translate_content"));
                setBothVisibility(binding.tvTranslate, binding.translateDivider, 0);
                setPairVisibility(binding.translateLoading, 8, binding.retryTranslate, 8);
            } else {
                setBothVisibility(binding.tvTranslate, binding.translateDivider, 8);
                setPairVisibility(binding.translateLoading, 8, binding.retryTranslate, 0);
            }
        } else {
            setBothVisibility(binding.tvTranslate, binding.translateDivider, 8);
            setPairVisibility(binding.translateLoading, 0, binding.retryTranslate, 8);
            translate(item);
        }

        // Set on every bind so the click acts on the item currently bound to this holder.
        binding.retryTranslate.setOnClickListener(view -> handleTranslateClick(binding, item, view));
    }

    private void handleTranslateClick(ItemVideoCallTextBinding binding, IMMessage item, View view) {
        setPairVisibility(binding.translateLoading, 0, binding.retryTranslate, 8);
        translate(item);
    }


    public void setListener(MessageActionListener listener) {
        this.listener = listener;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public final void translate(IMMessage item) {
        new MessageTranslator(item, new MessageTranslator.Callback() {
            @Override
            public void onTranslated(IMMessage item, String translateStr) {
                // Reuses the existing local extension map so other keys such as "isShow" or
                // "warnHintStr" survive; a new map is made only when none exists.
                Map<String, Object> localExtension = null;
                if (item.getLocalExtension() != null) {
                    localExtension = item.getLocalExtension();
                } else {
                    localExtension = new HashMap<>();
                }

                localExtension.put("translate_state", true);
                localExtension.put("translate_content", translateStr);
                item.setLocalExtension(localExtension);
                // Persisting before posting means a rebind triggered by the event reads
                // translate_state true and takes bindTranslation's second branch instead of
                // translating again.
                NIMClient.getService(MsgService.class).updateIMMessage(item);
                MessageUpdatedEvent newAdapterEvent = new MessageUpdatedEvent(item);
                EventHub.getDefault().post(newAdapterEvent);
            }

            @Override
            public void onTranslateFailed(IMMessage item, String translateStr) {
                Map<String, Object> localExtension = null;
                if (item.getLocalExtension() != null) {
                    localExtension = item.getLocalExtension();
                } else {
                    localExtension = new HashMap<>();
                }

                // Failure stores only translate_state false, so a later bind shows retry; any
                // translate_content stored earlier stays in the map.
                localExtension.put("translate_state", false);
                item.setLocalExtension(localExtension);
                NIMClient.getService(MsgService.class).updateIMMessage(item);

                MessageUpdatedEvent newAdapterEvent = new MessageUpdatedEvent(item);
                EventHub.getDefault().post(newAdapterEvent);
            }
        });
    }
}
