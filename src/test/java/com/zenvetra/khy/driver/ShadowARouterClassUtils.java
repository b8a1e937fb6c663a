/*
 * Replaces ARouter's ClassUtils lookup under Robolectric. For a package name, it asks the test
 * class loader for every resource root of that package path. Folder roots are listed from the file
 * system, jar roots from their entries, and the result is the names of the package's direct
 * classes.
 */
package com.zenvetra.khy.driver;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of the start: ARouter finds its route tables by scanning the APK's dex files, which
 * Robolectric has not got. This lists the classes of the package on the class path instead.
 */
@Implements(value = ClassUtils.class, isInAndroidSdk = false)
public class ShadowARouterClassUtils {

    /**
     * This is the shadow of the static method, and the Context is not used. The same package can
     * sit under several roots, so the HashSet drops repeated names.
     */
    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        Enumeration<URL> roots = ShadowARouterClassUtils.class.getClassLoader().getResources(path);
        for (URL root : Collections.list(roots)) {
            if ("file".equals(root.getProtocol())) {
                String[] files = new File(root.toURI()).list();
                if (files != null) for (String f : files) add(names, packageName, f);
            } else if ("jar".equals(root.getProtocol())) {
                for (JarEntry e : Collections.list(((JarURLConnection) root.openConnection()).getJarFile().entries())) {
                    String n = e.getName();
                    // Keeps only direct entries. With path com/a, the entry com/a/B.class passes.
                    // The entry com/a/b/C.class has a slash after index 6 and is skipped.
                    if (n.startsWith(path + "/") && n.indexOf('/', path.length() + 1) < 0) add(names, packageName, n.substring(path.length() + 1));
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String packageName, String file) {
        // Skips names ending in $ plus digits, such as Foo$1.class, but keeps Foo$Bar.class.
        // Folder names from the folder listing fail the .class test. The suffix is then cut off to
        // give the class name.
        if (file.endsWith(".class") && !file.matches(".*\\$\\d+\\.class")) {
            names.add(packageName + "." + file.substring(0, file.length() - ".class".length()));
        }
    }
}
