/*
 * Shows a list of amount entries, each with a price, a count field and plus and minus buttons, and
 * reports edits to the caller through three listener interfaces. A row whose count is zero or less
 * shows only the plus button; a positive count also shows the minus button and the count field.
 * Text changes go to OnTextListenter, plus and minus taps go to OnClickAddCloseListenter with the
 * entry's count, and delete removes the entry and notifies IDeleteItem. Because rows are recycled,
 * the count field's tag holds the current position, and the last touched row is tracked so focus
 * survives a refresh.
 */
package com.bratenix.card.sdk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.entity.CardMoneyEntity;
import com.bratenix.card.sdk.utils.AmountUtils;

import java.util.ArrayList;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class CardDzkMoneyItemAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<CardMoneyEntity> list;
    /**
     * Position of the row whose count field last got a touch-up, or -1 for none; getView gives
     * focus back to that row after the list is rebuilt.
     */
    private int mTouchItemPosition = -1;

    public CardDzkMoneyItemAdapter(Context context, ArrayList<CardMoneyEntity> list) {
        super();
        this.context = context;
        this.list = list;

    }

    /**
     * Appends and refreshes in one step; the list is changed in place, so the caller's reference
     * sees the new entry.
     */
    public void add(CardMoneyEntity entity) {
        list.add(entity);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CardMoneyEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public ArrayList<CardMoneyEntity> getList() {
        return list;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        final CardMoneyEntity enterprisePreOrderBean = list.get(position);
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.card_item_money_list, null);
            viewHolder = new ViewHolder();
            viewHolder.amount_TV = convertView.findViewById(R.id.amount_TV);
            viewHolder.wubaiyuan_count_ET = convertView.findViewById(R.id.item_wubaiyuan_count_ET);
            // The watcher is attached only once, when the row is inflated, so it reads the
            // position from the field's tag, which getView resets on every bind.
            viewHolder.wubaiyuan_count_ET.addTextChangedListener(new MyTextWatcher(position, viewHolder));
            viewHolder.jiahao_IV = convertView.findViewById(R.id.item_jiahao_IV);
            viewHolder.jianhao_IV = convertView.findViewById(R.id.item_jianhao_IV);
            viewHolder.btnDelete = convertView.findViewById(R.id.btnDelete);
            viewHolder.swipeMenuLayout = convertView.findViewById(R.id.swipeMenuLayout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // 记录最后一次触摸抬起的输入框所在行
        viewHolder.wubaiyuan_count_ET.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Returning false lets the EditText still handle the touch as usual.
                    mTouchItemPosition = position;
                }
                return false;
            }
        });

        // Must run on every bind, because the text watcher and the focus listener both read this
        // tag to find the entry the row now shows.
        viewHolder.wubaiyuan_count_ET.setTag(position);
        // 刷新列表后让被触摸的那一行重新获得焦点
        if (mTouchItemPosition != -1 && mTouchItemPosition == position) {
            viewHolder.wubaiyuan_count_ET.requestFocus();
            // 设置光标到文本的最后面
            viewHolder.wubaiyuan_count_ET.setSelection(viewHolder.wubaiyuan_count_ET.getText().length());
        } else {
            // 清除焦点
            viewHolder.wubaiyuan_count_ET.clearFocus();
        }
        // Zero or less hides the minus button and the field and shows card_icon_jiahao. A positive
        // count shows them, switches to card_icon_add and writes the count into the field.
        if (enterprisePreOrderBean.getOrder_count() <= 0) {
            invisibile(viewHolder);
            viewHolder.jiahao_IV.setImageResource(R.drawable.card_icon_jiahao);
        } else {
            visibile(viewHolder);
            viewHolder.jiahao_IV.setImageResource(R.drawable.card_icon_add);
            // Setting the text also fires the row's TextWatcher, so OnTextListenter is called
            // during binding with the stored count, not only when the user types.
            viewHolder.wubaiyuan_count_ET.setText("" + enterprisePreOrderBean.getOrder_count());
        }
        viewHolder.amount_TV.setText("¥" + AmountUtils.TOdouble(Double.parseDouble("" + enterprisePreOrderBean.getOrder_amound())));

        viewHolder.jiahao_IV.setTag(R.id.item_jiahao_IV, position);
        viewHolder.jianhao_IV.setTag(R.id.item_jianhao_IV, position);
        final ViewHolder finalViewHolder1 = viewHolder;
        // Plus and minus differ only in the typeTag passed on: 2 for plus, 1 for minus. Clearing
        // focus first lets the field's focus listener run before the caller acts, and the count
        // passed is the one read when the row was bound. onClickAddCloseListenter must be set.
        viewHolder.jiahao_IV.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                finalViewHolder1.wubaiyuan_count_ET.clearFocus();
                onClickAddCloseListenter.onItemClick(v, 2, position, enterprisePreOrderBean.getOrder_count());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        viewHolder.jianhao_IV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                finalViewHolder1.wubaiyuan_count_ET.clearFocus();
                onClickAddCloseListenter.onItemClick(v, 1, position, enterprisePreOrderBean.getOrder_count());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        final ViewHolder viewHolder1 = viewHolder;
        // Swiping is turned off on every row's menu; quickClose below still resets it after a
        // delete.
        viewHolder.swipeMenuLayout.setSwipeEnable(false);
        // Removes the entry at this position, refreshes, then hands the removed entry to
        // IDeleteItem, which must be set through setDeleteItem first.
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                CardMoneyEntity entity = list.get(position);
                list.remove(entity);
                notifyDataSetChanged();
                deleteItem.deleteItem(entity);
                viewHolder1.swipeMenuLayout.quickClose();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return convertView;
    }

    private OnClickAddCloseListenter onClickAddCloseListenter;

    public void setOnClickAddCloseListenter(OnClickAddCloseListenter onClickAddCloseListenter) {
        this.onClickAddCloseListenter = onClickAddCloseListenter;
    }

    /**
     * typeTag is 1 for minus and 2 for plus; ORDER_COUNT is the entry's count when the row was
     * bound, before any change.
     */
    public interface OnClickAddCloseListenter {
        void onItemClick(View view, int typeTag, int position, int ORDER_COUNT);
    }

    static class ViewHolder {
        private TextView amount_TV;
        private EditText wubaiyuan_count_ET;
        private ImageView jiahao_IV;
        private ImageView jianhao_IV;
        private ImageView btnDelete;
        private SwipeMenuLayout swipeMenuLayout;
    }

    /**
     * Hides only the minus button and the count field; the plus button stays, so a zero-count row
     * can still be raised.
     */
    public void invisibile(ViewHolder viewHolder) {
        viewHolder.jianhao_IV.setVisibility(View.GONE);
        viewHolder.wubaiyuan_count_ET.setVisibility(View.GONE);
    }

    /**
     * Removes by equality rather than by position, then refreshes; an entry not in the list leaves
     * it unchanged apart from the refresh.
     */
    public void remove(CardMoneyEntity entity) {
        list.remove(entity);
        notifyDataSetChanged();
    }

    public interface IDeleteItem {
        void deleteItem(CardMoneyEntity entity);
    }

    private IDeleteItem deleteItem;

    public void setDeleteItem(IDeleteItem deleteItem) {
        this.deleteItem = deleteItem;
    }

    /**
     * Both this setter and setList replace the list without refreshing, so call
     * notifyDataSetChanged after either.
     */
    public void setEnterprisePreOrderBeanList(ArrayList<CardMoneyEntity> enterprisePreOrderBeanList) {
        this.list = enterprisePreOrderBeanList;
    }

    public void setList(ArrayList<CardMoneyEntity> list) {
        this.list = list;
    }

    /**
     * 显示减号和数量输入框，输入框失去焦点且内容为空时恢复为未选状态
     */
    public void visibile(final ViewHolder viewHolder) {

        viewHolder.jianhao_IV.setVisibility(View.VISIBLE);
        viewHolder.wubaiyuan_count_ET.setVisibility(View.VISIBLE);

        // Fires on both gaining and losing focus; whenever the field is empty at that moment, the
        // row falls back to the zero state. Example: the user clears the text and taps elsewhere,
        // so the field hides, the plus image is restored, the entry at the tag's position gets
        // count 0, and the list refreshes.
        viewHolder.wubaiyuan_count_ET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String number = viewHolder.wubaiyuan_count_ET.getText().toString();
                if (TextUtils.isEmpty(number) || number.equals("")) {
                    // 当EditText的值为空时隐藏输入框并将数量置零
                    invisibile(viewHolder);//隐藏输入框
                    viewHolder.jiahao_IV.setImageResource(R.drawable.card_icon_jiahao);//复原 图片
                    CardMoneyEntity entity = list.get((Integer) viewHolder.wubaiyuan_count_ET.getTag());
                    entity.setOrder_count(0);
                    // Clearing the text fires the TextWatcher again, so OnTextListenter receives
                    // an empty string for this position.
                    viewHolder.wubaiyuan_count_ET.setText("");
                    notifyDataSetChanged();
                }

            }
        });
    }

    private OnTextListenter onTextListenter;

    public void setOnTextListenter(OnTextListenter onTextListenter) {
        this.onTextListenter = onTextListenter;
    }

    public interface OnTextListenter {
        void onTextChange(int position, String string);
    }

    /**
     * One watcher per inflated row; it forwards each text change with the position from the
     * field's tag, then moves the cursor to the end.
     */
    private class MyTextWatcher implements TextWatcher {
        private final int index;
        private final ViewHolder holder;

        public MyTextWatcher(int index, ViewHolder holder) {
            this.index = index;
            this.holder = holder;
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, int before,
                                  int count) {
            // OnTextListenter must be set before any row with a positive count is bound, because
            // binding sets the text and reaches this call.
            onTextListenter.onTextChange((Integer) holder.wubaiyuan_count_ET.getTag(), s.toString());
            // Puts the cursor after the last character on every change, including changes made by
            // setText during binding.
            holder.wubaiyuan_count_ET.setSelection(holder.wubaiyuan_count_ET.getText().length());
        }

    }


}
