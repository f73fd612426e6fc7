package com.yuyakaido.android.cardstackview;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.List;

import J5.b_2;

/** Stand-in for card-stack-view's settings: how the stack shows and may be swiped. */
public final class CardStackSetting {
   /** Side the lower cards show from: 0 none, 1 top, 2 bottom. */
   public int a = 0;
   /** How many cards are visible in the stack. */
   public int b = 3;
   /** Offset between stacked cards, in dp. */
   public float c = 8f;
   /** Directions a swipe may take. */
   public List<b_2> d = b_2.D;
   /** Swipe mode: 0 none, 1 manual swipe. */
   public int g = 1;
   /** Maps drag progress (0..1 of the width) to the dragged card's translation. */
   public Interpolator j = new LinearInterpolator();
}
