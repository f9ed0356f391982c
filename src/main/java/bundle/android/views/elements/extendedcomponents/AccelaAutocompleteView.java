package bundle.android.views.elements.extendedcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/** The app's search field: a text input that suggests completions from its adapter. */
public class AccelaAutocompleteView extends AutoCompleteTextView {
  public AccelaAutocompleteView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
