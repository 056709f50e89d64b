// Stand-in for androidx.core.view.OnApplyWindowInsetsListener.
package insets;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
