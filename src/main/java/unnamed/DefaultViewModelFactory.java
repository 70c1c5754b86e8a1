package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** The activity's default ViewModel factory type. */
public interface DefaultViewModelFactory extends ViewModelProvider.Factory {
}
