package unnamed;

public final class PayoutViewModel extends xl3 {
    public final AuthRepository owner;
    public final Repository context;
    public final s23 pendingState;
    public final s23 visibleState;
    public final th2 isVisible;
    public final th2 uiState;

    public PayoutViewModel(Repository repository, AuthRepository authRepository) {
        authRepository.getClass();
        repository.getClass();
        this.owner = authRepository;
        this.context = repository;
        this.pendingState = wo1.e(null);
        this.visibleState = wo1.e(Boolean.FALSE);
        // isVisible is derived from visibleState, which starts false. pendingState starts null.
        this.isVisible = j80.f(this.visibleState);

        kd2 deviceStore = authRepository.deviceId;
        th2 busy = authRepository.busy;

        DataSourceMapper mapper = new DataSourceMapper(4, null);
        // uiState is built from deviceId, busy and pendingState in this order through mapper, and
        // lives in viewModelScope.
        oq0[] sources = {deviceStore, busy, pendingState};
        yq0 dataSource = new yq0(6, sources, mapper);

        gt viewModelScope = am3.a(this);
        zc options = new zc(false, false, null);
        th2 result = j80.I(dataSource, viewModelScope, tx2.a, options);

        this.uiState = result;

        // The job launches only after every field is assigned, so it never sees uninitialized
        // state.
        la1.B(am3.a(this), null, null, new PayoutViewModelJob(this, null, 0), 3);
    }
}
