/*
 * An EditText with no behaviour of its own, used for the profile's text inputs.
 */
package bundle.android.views.elements.extendedcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The app's form input. */
public class AccelaInputView extends EditText {
  public AccelaInputView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
