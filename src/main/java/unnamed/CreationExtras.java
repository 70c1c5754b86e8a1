package unnamed;

/** The activity's default ViewModel creation extras. */
public class CreationExtras {
    final androidx.lifecycle.viewmodel.CreationExtras extras;

    public CreationExtras(androidx.lifecycle.viewmodel.CreationExtras extras) {
        this.extras = extras;
    }
}
