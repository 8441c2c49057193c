/*
 * Binds a list of question-card answers to rows of item_chat_qa_answer, with each answer's text
 * going into tv_answer; the list passed in becomes the adapter's data.
 */
package com.dratalio.lockuchat.adapter.chat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.lockuchat.bean.QAAnswer;

import java.util.List;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * The answers of a question card, one a row.
 */
public class QAAnswerAdapter extends BaseQuickAdapter<QAAnswer, BaseViewHolder> {

    public QAAnswerAdapter(List<QAAnswer> answers) {
        super(LayoutIds.item_chat_qa_answer, answers);
    }

    /**
     * Called for each row; only the answer text is bound, and the ids are not displayed.
     */
    @Override
    public void convert(BaseViewHolder holder, QAAnswer item) {
        holder.setText(ViewIds.tv_answer, item.answer);
    }
}
