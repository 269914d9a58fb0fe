package app.wallet;

import kotlin.UninitializedPropertyAccessException;
import repository.BaseRepository;

/**
 * Repository of the wallet screen (com.star.cosmo.wallet.ui.WalletViewModel); the service is set by the
 * view-model factory right after construction.
 */
public final class WalletApi extends BaseRepository {

    public WalletApiService api;

    /** The injected service; throws if the factory has not set it yet. */
    public final WalletApiService api() {
        if (api == null) {
            throw new UninitializedPropertyAccessException("api");
        }
        return api;
    }

    /** Same as {@link #api()}. */
    public final WalletApiService service() {
        return api();
    }
}
