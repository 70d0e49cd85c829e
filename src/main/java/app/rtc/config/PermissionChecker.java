package app.rtc.config;

/**
 * The extra settings entry; the remote settings carry nothing for it.
 */
public class PermissionChecker implements SubConfig {
    @Override
    public boolean parse(String config) {
        return true;
    }

    @Override
    public boolean isRequired() {
        return false;
    }

    @Override
    public String getName() {
        return "PermissionChecker";
    }
}
