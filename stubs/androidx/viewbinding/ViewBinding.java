// Stand-in for the AndroidX ViewBinding library, which is not served here: only the interface
// that generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
