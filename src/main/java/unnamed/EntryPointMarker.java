package unnamed;

/** What the activity component offers MainActivity: the keys of the ViewModels the graph builds. */
public interface EntryPointMarker {
    ViewModelKeys getViewModelKeys();
}
