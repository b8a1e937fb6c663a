// Rewrites android.support references to AndroidX in the given AARs, in place (run by aapt-gen.sh).
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) throws Exception {
        // One processor, built from the default configuration, is reused for every path argument.
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null);
        for (String path : args) {
            // Output goes to a sibling file, for example lib.aar to lib.aar.jetified.aar, so the
            // input is never overwritten while it is being read.
            File in = new File(path), out = new File(path + ".jetified.aar");
            processor.transform2(Set.of(new FileMapping(in, out)), true, false);
            // REPLACE_EXISTING is required because the original AAR still exists; this swaps the
            // rewritten archive into its path.
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
