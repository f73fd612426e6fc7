package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.recyclerview.widget.RecyclerView;

import J5.a_2;
import J5.b_2;

/**
 * Stand-in for card-stack-view's layout manager: stacks up to {@code r.b} cards from
 * {@code topPosition}, the top one in front; a horizontal swipe past a third of the width moves it on.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
   public final CardStackSetting r = new CardStackSetting();
   public int topPosition;
   private final a_2 listener;
   private final float density;

   public CardStackLayoutManager(Context context, a_2 listener) {
      this.listener = listener;
      density = context.getResources().getDisplayMetrics().density;
   }

   @Override
   public RecyclerView.LayoutParams generateDefaultLayoutParams() {
      return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
   }

   @Override
   public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
      detachAndScrapAttachedViews(recycler);
      int count = state.getItemCount();
      topPosition = Math.max(0, Math.min(topPosition, count));
      int l = getPaddingLeft(), t = getPaddingTop();
      int w = getWidth() - l - getPaddingRight(), h = getHeight() - t - getPaddingBottom();
      // Bottom of the stack first, so the top card is added last and drawn in front.
      for (int i = Math.min(r.b, count - topPosition) - 1; i >= 0; i--) {
         View v = recycler.getViewForPosition(topPosition + i);
         addView(v);
         v.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
         layoutDecorated(v, l, t, l + w, t + h);
         // Scale about the side away from the one the stack shows on, then shift towards it.
         float scale = 1 - 0.04f * i, off = r.a == 0 ? 0 : (r.a == 1 ? -1 : 1) * r.c * density * i;
         v.setPivotX(w / 2f);
         v.setPivotY(r.a == 1 ? 0 : r.a == 2 ? h : h / 2f);
         v.setScaleX(scale);
         v.setScaleY(scale);
         v.setTranslationX(0);
         v.setTranslationY(off);
      }
   }

   private View topView() {
      return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
   }

   void drag(float dx) {
      View top = topView();
      if (top == null || r.g == 0 || getWidth() == 0) return;
      float p = r.j.getInterpolation(Math.min(1, Math.abs(dx) / getWidth()));
      top.setTranslationX(Math.signum(dx) * p * getWidth());
   }

   void release(float dx) {
      if (topView() == null) return;
      b_2 dir = dx > 0 ? b_2.Right : b_2.Left;
      if (r.g != 0 && Math.abs(dx) > getWidth() / 3f && r.d.contains(dir)) {
         topPosition++;
         requestLayout();
         if (topPosition < getItemCount()) listener.j(topPosition);
      } else {
         topView().setTranslationX(0);
      }
   }
}
