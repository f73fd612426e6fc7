package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for card-stack-view's view: a RecyclerView that hands horizontal drags to its CardStackLayoutManager. */
public class CardStackView extends RecyclerView {
   private float downX;

   public CardStackView(Context context) {
      super(context);
   }

   public CardStackView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public boolean onTouchEvent(MotionEvent e) {
      if (!(getLayoutManager() instanceof CardStackLayoutManager lm)) return super.onTouchEvent(e);
      float dx = e.getX() - downX;
      switch (e.getActionMasked()) {
         case MotionEvent.ACTION_DOWN -> downX = e.getX();
         case MotionEvent.ACTION_MOVE -> lm.drag(dx);
         case MotionEvent.ACTION_UP -> lm.release(dx);
         case MotionEvent.ACTION_CANCEL -> lm.release(0);
      }
      return true;
   }
}
