/*
 * Empty abstract parent that the app's fragments extend; it adds no behavior of its own.
 */
package baseclass;

import android.support.v4.app.Fragment;

public abstract  class BaseFragment extends Fragment {
}
