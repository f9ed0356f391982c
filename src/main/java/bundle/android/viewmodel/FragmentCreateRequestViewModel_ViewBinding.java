/*
 * Binds a FragmentCreateRequestViewModel to views under a source view: the constructor finds the
 * search layout, search input and checked icon by resource id and stores them in the target's
 * fields. It also attaches a text watcher that passes each finished edit of the search input to
 * target.onSearchInputChanged. unbind undoes this once, clearing the fields and detaching the
 * watcher.
 */
package bundle.android.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bundle.android.views.elements.extendedcomponents.AccelaAutocompleteView;
import bundle.android.views.elements.extendedviews.AccelaIcon;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.publicstuff.west_sacramento.R;

public final class FragmentCreateRequestViewModel_ViewBinding implements Unbinder {
  private FragmentCreateRequestViewModel target;

  /**
   * Kept apart from target.searchInput because unbind clears that field before it needs the view
   * to detach the watcher.
   */
  private View searchInputView;

  private TextWatcher searchInputTextWatcher;

  public FragmentCreateRequestViewModel_ViewBinding(final FragmentCreateRequestViewModel target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is absent from source or the view is
    // not a RelativeLayout, so a bad layout fails at bind time.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.searchbar_search_input, "field 'searchInput' and method 'onSearchInputChanged'");
    target.searchInput = Utils.castView(view, R.id.searchbar_search_input, "field 'searchInput'", AccelaAutocompleteView.class);
    searchInputView = view;
    // Only afterTextChanged forwards, handing the target the live Editable once per change; the
    // other two callbacks do nothing.
    searchInputTextWatcher = new TextWatcher() {
      @Override
      public final void onTextChanged(CharSequence sequence, int start, int before,
          int count) {
      }

      @Override
      public final void beforeTextChanged(CharSequence sequence, int start, int count,
          int after) {
      }

      @Override
      public final void afterTextChanged(Editable editable) {
        target.onSearchInputChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(searchInputTextWatcher);
    target.searchCheckedIcon = Utils.findRequiredViewAsType(source, R.id.searchbar_checked_icon, "field 'searchCheckedIcon'", AccelaIcon.class);
  }

  @Override
  public final void unbind() {
    FragmentCreateRequestViewModel target = this.target;
    // this.target is cleared last, so a second unbind fails here instead of running on cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchLayout = null;
    target.searchInput = null;
    target.searchCheckedIcon = null;

    ((TextView) searchInputView).removeTextChangedListener(searchInputTextWatcher);
    searchInputTextWatcher = null;
    searchInputView = null;
    this.target = null;
  }
}
