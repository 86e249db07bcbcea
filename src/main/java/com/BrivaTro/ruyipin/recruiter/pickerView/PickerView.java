/*
 * A TextView that shows one entry of a string list and changes it by vertical drag. Each
 * touch-down records the start point and index. Each move then sets the index from the distance
 * dragged since that point and reports any change. Release reports the final index together with
 * the view.
 */
package com.BrivaTro.ruyipin.recruiter.pickerView;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;

public class PickerView extends TextView {

    public interface OnScrollChangedListener {
        void onScrollChanged(int curIndex);

        void onScrollFinished(PickerView view, int curIndex);
    }

    private static final int ROW_STEP = 40;
    private ArrayList<String> mDataList = new ArrayList<>();
    private OnScrollChangedListener mListener;
    private int mCurIndex;
    private int mDownIndex;
    private float mDownY;

    public PickerView(Context context) {
        super(context);
    }

    public void setDataList(ArrayList<String> dataList) {
        mDataList = dataList;
        mCurIndex = 0;
        setText(dataList.isEmpty() ? "" : dataList.get(0));
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
            // Moves are measured from this snapshot, not added up step by step.
            mDownIndex = mCurIndex;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The float difference is cast before the integer division, which rounds toward zero,
            // and the result is clamped to the list bounds. Down at y=100 on index 0 and moving to
            // y=55 gives 45/40=1, so index 1.
            int index = Math.max(0, Math.min(mDataList.size() - 1, mDownIndex + (int) (mDownY - event.getY()) / ROW_STEP));
            // The listener fires only when the shown row actually changes.
            if (index != mCurIndex) {
                mCurIndex = index;
                setText(mDataList.get(index));
                mListener.onScrollChanged(index);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            mListener.onScrollFinished(this, mCurIndex);
        }
        // Consuming every event keeps the later move and up events of the gesture arriving here.
        return true;
    }
}
