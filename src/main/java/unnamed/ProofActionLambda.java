package unnamed;

import kotlin.Unit;

import net.ralrivan.core.model.HandleProof;

/** The proof card's buttons (ComposeContent kind 2): 0 submits the proof URL, 1 asks for a proof code. */
public final class ProofActionLambda implements ValueSupplier {
    private final IdentityCallbacks callbacks;
    private final HandleProof proof;
    private final int kind;

    public ProofActionLambda(IdentityCallbacks callbacks, HandleProof proof, int kind) {
        this.callbacks = callbacks;
        this.proof = proof;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            callbacks.submitProof(proof);
        } else {
            callbacks.createProofCode(proof);
        }
        return Unit.INSTANCE;
    }
}
