/*
 * Binds the fragment_boarding_viewpager layout: a FrameLayout root holding a ViewPager, top and
 * bottom LinearLayouts, six ImageViews named circle1 to circle6, a close LinearLayout and a
 * Button. bind checks each required child by id in a fixed order and throws at the first one
 * absent, naming it. A returned binding therefore has every field set. Callers either use an
 * inflate overload or call bind on a view they already hold, and both paths run the same checks.
 */
package com.melvator.copykeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.melvator.copykeyboard.R;

public final class FragmentBoardingViewpagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first in bind, so a missing pager is reported ahead of every other absent view.
   */
  @NonNull
  public final ViewPager authExpertchoiceViewpager;

  @NonNull
  public final LinearLayout boardingViewpagerBottom;

  /**
   * The six circle ImageViews are separate fields with separate ids, checked in numeric order from
   * circle1 to circle6.
   */
  @NonNull
  public final ImageView boardingViewpagerCircle1;

  @NonNull
  public final ImageView boardingViewpagerCircle2;

  @NonNull
  public final ImageView boardingViewpagerCircle3;

  @NonNull
  public final ImageView boardingViewpagerCircle4;

  @NonNull
  public final ImageView boardingViewpagerCircle5;

  @NonNull
  public final ImageView boardingViewpagerCircle6;

  @NonNull
  public final LinearLayout boardingViewpagerClose;

  /**
   * Not a child: bind assigns the root itself here, so this field and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout boardingViewpagerFramelayout;

  @NonNull
  public final Button boardingViewpagerSonraki;

  @NonNull
  public final LinearLayout boardingViewpagerTop;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the final fields
   * are set once here.
   */
  private FragmentBoardingViewpagerBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager authExpertchoiceViewpager,
      @NonNull LinearLayout boardingViewpagerBottom,
      @NonNull ImageView boardingViewpagerCircle1, @NonNull ImageView boardingViewpagerCircle2,
      @NonNull ImageView boardingViewpagerCircle3, @NonNull ImageView boardingViewpagerCircle4,
      @NonNull ImageView boardingViewpagerCircle5, @NonNull ImageView boardingViewpagerCircle6,
      @NonNull LinearLayout boardingViewpagerClose,
      @NonNull FrameLayout boardingViewpagerFramelayout, @NonNull Button boardingViewpagerSonraki,
      @NonNull LinearLayout boardingViewpagerTop) {
    this.rootView = rootView;
    this.authExpertchoiceViewpager = authExpertchoiceViewpager;
    this.boardingViewpagerBottom = boardingViewpagerBottom;
    this.boardingViewpagerCircle1 = boardingViewpagerCircle1;
    this.boardingViewpagerCircle2 = boardingViewpagerCircle2;
    this.boardingViewpagerCircle3 = boardingViewpagerCircle3;
    this.boardingViewpagerCircle4 = boardingViewpagerCircle4;
    this.boardingViewpagerCircle5 = boardingViewpagerCircle5;
    this.boardingViewpagerCircle6 = boardingViewpagerCircle6;
    this.boardingViewpagerClose = boardingViewpagerClose;
    this.boardingViewpagerFramelayout = boardingViewpagerFramelayout;
    this.boardingViewpagerSonraki = boardingViewpagerSonraki;
    this.boardingViewpagerTop = boardingViewpagerTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardingViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardingViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added to parent below only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_boarding_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardingViewpagerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step sets id, looks up the view and breaks on null; this order fixes which id appears
    // in the exception when several views are missing.
    missingId: {
      id = R.id.auth_expertchoice_viewpager;
      ViewPager authExpertchoiceViewpager = rootView.findViewById(id);
      if (authExpertchoiceViewpager == null) {
        break missingId;
      }

      id = R.id.boarding_viewpager_bottom;
      LinearLayout boardingViewpagerBottom = rootView.findViewById(id);
      if (boardingViewpagerBottom == null) {
        break missingId;
      }

      // Example: if circle1 and circle2 are present but circle3 is missing, id becomes
      // R.id.boarding_viewpager_circle3 at that step and the break skips circle4 onward. The
      // message then names circle3 even if close or top are absent too.
      id = R.id.boarding_viewpager_circle1;
      ImageView boardingViewpagerCircle1 = rootView.findViewById(id);
      if (boardingViewpagerCircle1 == null) {
        break missingId;
      }

      id = R.id.boarding_viewpager_circle2;
      ImageView boardingViewpagerCircle2 = rootView.findViewById(id);
      if (boardingViewpagerCircle2 == null) {
        break missingId;
      }

      id = R.id.boarding_viewpager_circle3;
      ImageView boardingViewpagerCircle3 = rootView.findViewById(id);
      if (boardingViewpagerCircle3 == null) {
        break missingId;
      }

      id = R.id.boarding_viewpager_circle4;
      ImageView boardingViewpagerCircle4 = rootView.findViewById(id);
      if (boardingViewpagerCircle4 == null) {
        break missingId;
      }

      id = R.id.boarding_viewpager_circle5;
      ImageView boardingViewpagerCircle5 = rootView.findViewById(id);
      if (boardingViewpagerCircle5 == null) {
        break missingId;
      }

      id = R.id.boarding_viewpager_circle6;
      ImageView boardingViewpagerCircle6 = rootView.findViewById(id);
      if (boardingViewpagerCircle6 == null) {
        break missingId;
      }

      id = R.id.boarding_viewpager_close;
      LinearLayout boardingViewpagerClose = rootView.findViewById(id);
      if (boardingViewpagerClose == null) {
        break missingId;
      }

      // No lookup and no id update: the field takes the root cast to FrameLayout, so a root of
      // another type throws ClassCastException here rather than the missing-view error.
      FrameLayout boardingViewpagerFramelayout = (FrameLayout) rootView;

      // The button check resumes after the root assignment; if it fails, id names
      // boarding_viewpager_sonraki.
      id = R.id.boarding_viewpager_sonraki;
      Button boardingViewpagerSonraki = rootView.findViewById(id);
      if (boardingViewpagerSonraki == null) {
        break missingId;
      }

      id = R.id.boarding_viewpager_top;
      LinearLayout boardingViewpagerTop = rootView.findViewById(id);
      if (boardingViewpagerTop == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded; the root appears twice, once as
      // rootView and once as boardingViewpagerFramelayout.
      return new FragmentBoardingViewpagerBinding((FrameLayout) rootView,
          authExpertchoiceViewpager, boardingViewpagerBottom, boardingViewpagerCircle1,
          boardingViewpagerCircle2, boardingViewpagerCircle3, boardingViewpagerCircle4,
          boardingViewpagerCircle5, boardingViewpagerCircle6, boardingViewpagerClose,
          boardingViewpagerFramelayout, boardingViewpagerSonraki, boardingViewpagerTop);
    }
    // id still holds the last value assigned before the break, and getResourceName maps it to a
    // readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
