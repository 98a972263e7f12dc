package sgx.celarmoni;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.Knot;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

// Launches the client; the tests load through its loader and so meet the mixins.
public class LaunchListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Thread.currentThread().setContextClassLoader(Knot.launch(EnvType.CLIENT));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
