/*
 * Binds a FragmentNearbyRequestViewModel to its tab strip, pager, filter label and shadow view,
 * looked up by resource id under a source view. The filter view both fills a target field and
 * routes clicks to target.onFilterClicked. unbind clears the target's fields and removes that
 * click listener, and it may run only once.
 */
package bundle.android.viewmodel;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.publicstuff.west_sacramento.R;

public final class FragmentNearbyRequestViewModel_ViewBinding implements Unbinder {
  private FragmentNearbyRequestViewModel target;

  private View filterButtonView;

  public FragmentNearbyRequestViewModel_ViewBinding(final FragmentNearbyRequestViewModel target,
      View source) {
    this.target = target;

    View view;
    target.mViewPagerTabStrip = Utils.findRequiredViewAsType(source, R.id.view_pager_tab_strip, "field 'mViewPagerTabStrip'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.viewpagerFilter, "field 'mFilterButtonLabel' and method 'onFilterClicked'");
    target.mFilterButtonLabel = Utils.castView(view, R.id.viewpagerFilter, "field 'mFilterButtonLabel'", TextView.class);
    // Held here because unbind clears target.mFilterButtonLabel first but still needs this view to
    // drop its listener.
    filterButtonView = view;
    // DebouncingOnClickListener ignores a click that arrives before it re-enables itself on the
    // next main-thread pass, so a fast double tap calls onFilterClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onFilterClicked();
      }
    });
    // Bound as a plain View, so any view type is accepted for this id.
    target.slidingTabShadow = Utils.findRequiredView(source, R.id.slidingtab_shadow, "field 'slidingTabShadow'");
  }

  @Override
  public final void unbind() {
    FragmentNearbyRequestViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPagerTabStrip = null;
    target.mViewPager = null;
    target.mFilterButtonLabel = null;
    target.slidingTabShadow = null;

    // Removing the listener drops the anonymous class's hold on the target, which it captured as a
    // final parameter.
    filterButtonView.setOnClickListener(null);
    filterButtonView = null;
    this.target = null;
  }
}
