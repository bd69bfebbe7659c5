/*
 * Builds one TextView per string and places them like words in a paragraph. onMeasure and onLayout
 * run the same wrapping walk, the first to get the height and the second to place the children, so
 * any change to the wrap rule must be made in both. Selection is single choice across all
 * children, and the selected state drives the text color and background.
 */
package cn.bradafen.mall.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Lays its texts out left to right, wrapping to a new line when a row is full; a tapped text
 * shows as chosen (the others of the group not) and reports its position.
 */
public class MultipleTextViewGroup extends ViewGroup {
	private OnMultipleTVItemClickListener listener;
	/**
	 * 8 dp in pixels, used both between items in a row and between rows.
	 */
	private final int spacing;

	public MultipleTextViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
	}

	public void setOnMultipleTVItemClickListener(OnMultipleTVItemClickListener listener) {
		this.listener = listener;
	}

	public void setTextViews(List<String> texts) {
		// Replacing the texts drops the old views along with any selection.
		removeAllViews();
		if (texts == null) {
			return;
		}
		for (int i = 0; i < texts.size(); i++) {
			final int position = i;
			TextView textView = new TextView(getContext());
			textView.setText(texts.get(i));
			// Selected items show white text on a filled red background; the rest show dark grey
			// text inside a grey border.
			textView.setTextColor(new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}},
					new int[] {Color.WHITE, Color.DKGRAY}));
			textView.setPadding(spacing, spacing / 2, spacing, spacing / 2);
			GradientDrawable border = new GradientDrawable();
			border.setStroke(1, Color.LTGRAY);
			GradientDrawable chosen = new GradientDrawable();
			chosen.setColor(0xFFE62E2E);
			StateListDrawable background = new StateListDrawable();
			background.addState(new int[] {android.R.attr.state_selected}, chosen);
			background.addState(new int[0], border);
			textView.setBackground(background);
			textView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping the chosen item keeps it chosen, so a tap never clears the
					// selection.
					for (int j = 0; j < getChildCount(); j++) {
						getChildAt(j).setSelected(getChildAt(j) == v);
					}
					if (listener != null) {
						listener.onMultipleTVItemClick(v, position);
					}
				}
			});
			addView(textView);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// maxWidth excludes padding. With an UNSPECIFIED width the spec size may be 0, and then
		// every item after the first goes on its own row.
		int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		int x = 0;
		int y = 0;
		int rowHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			// The x > 0 check keeps an item wider than the row on the current row instead of
			// leaving an empty row first. Example: with maxWidth 300, spacing 8 and items of 120,
			// 120 and 80, x reaches 256 after two items, 256 + 80 > 300, so the third starts row
			// two.
			if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
				x = 0;
				y += rowHeight + spacing;
				rowHeight = 0;
			}
			x += child.getMeasuredWidth() + spacing;
			rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
		}
		// The spacing after the last item is not counted; the height is the row heights plus the
		// gaps between rows.
		int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
		int x = 0;
		int y = 0;
		int rowHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
				x = 0;
				y += rowHeight + spacing;
				rowHeight = 0;
			}
			child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + child.getMeasuredWidth(),
					getPaddingTop() + y + child.getMeasuredHeight());
			x += child.getMeasuredWidth() + spacing;
			rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
		}
	}

	public interface OnMultipleTVItemClickListener {
		void onMultipleTVItemClick(View view, int position);
	}
}
