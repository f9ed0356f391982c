package bundle.android.views.elements.extendedviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** An icon drawn as a text glyph. */
public class AccelaIcon extends TextView {
  public AccelaIcon(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
