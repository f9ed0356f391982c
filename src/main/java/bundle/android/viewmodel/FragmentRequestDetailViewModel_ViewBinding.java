/*
 * Binds a FragmentRequestDetailViewModel to its submit and delete-draft layouts and two labels,
 * found by resource id under a source view. Each of the two layouts becomes both a target field
 * and a debounced click handler that calls onSubmitButtonLayout or onDeleteButtonClicked. unbind
 * clears the four fields and detaches both listeners, and it may run only once.
 */
package bundle.android.viewmodel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.publicstuff.west_sacramento.R;

public final class FragmentRequestDetailViewModel_ViewBinding implements Unbinder {
  private FragmentRequestDetailViewModel target;

  /**
   * The two clickable views are kept here because unbind clears the matching target fields before
   * removing their listeners.
   */
  private View submitButtonView;

  private View deleteDraftButtonView;

  public FragmentRequestDetailViewModel_ViewBinding(
      final FragmentRequestDetailViewModel target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if submitButtonLinearLayout is
    // missing from source, and castView throws if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.submitButtonLinearLayout, "field 'mLinearLayoutSubmit' and method 'onSubmitButtonLayout'");
    target.mLinearLayoutSubmit = Utils.castView(view, R.id.submitButtonLinearLayout, "field 'mLinearLayoutSubmit'", LinearLayout.class);
    submitButtonView = view;
    // The debounced listener ignores a click that arrives before it re-enables itself on the next
    // main-thread pass, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onSubmitButtonLayout();
      }
    });
    // Both labels are bound with no listener; they only give the target access to their text
    // views.
    target.privacyDescription = Utils.findRequiredViewAsType(source, R.id.privacyDescription, "field 'privacyDescription'", TextView.class);
    target.deleteDraftTv = Utils.findRequiredViewAsType(source, R.id.deleteDraftTV, "field 'deleteDraftTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deleteDraftButtonLayout, "field 'deleteDraftButtonLayout' and method 'onDeleteButtonClicked'");
    target.deleteDraftButtonLayout = Utils.castView(view, R.id.deleteDraftButtonLayout, "field 'deleteDraftButtonLayout'", LinearLayout.class);
    deleteDraftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onDeleteButtonClicked();
      }
    });
  }

  @Override
  public final void unbind() {
    FragmentRequestDetailViewModel target = this.target;
    // this.target is cleared at the end, so a repeated unbind fails here instead of calling
    // setOnClickListener on the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayoutSubmit = null;
    target.privacyDescription = null;
    target.deleteDraftTv = null;
    target.deleteDraftButtonLayout = null;

    // Removing the listeners releases the target, which both anonymous click handlers captured.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    deleteDraftButtonView.setOnClickListener(null);
    deleteDraftButtonView = null;
    this.target = null;
  }
}
