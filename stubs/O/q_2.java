// Stand-in for AndroidX OnApplyWindowInsetsListener.
package O;

import android.view.View;

public interface q_2 {
    u0_2 g(View view, u0_2 insets);
}
