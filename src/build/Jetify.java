/*
 * Rewrites compiled classes in place so that references to the old support library point at the
 * AndroidX and Material classes instead. The static block fills MAP before main runs. main walks
 * the directory given as the first argument and skips every class file whose bytes lack the
 * support package prefix. Each remaining file is passed through ASM's ClassRemapper and written
 * back to the same path. The remapper looks up only the part of a name before the first '$', so
 * nested classes follow their outer class.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step: two served AARs (refresh-layout-kernel, slidinguppanel) are compiled against the old support
 * library, which no registry here serves. This rewrites their references to the AndroidX classes the build has.
 * Usage: java -cp asm.jar:asm-commons.jar Jetify.java CLASSES_DIR
 */
public class Jetify {

    /**
     * Keys and values are JVM internal names with slashes, for example
     * android/support/v4/view/ViewCompat, because that is the form the Remapper receives.
     */
    static final Map<String, String> MAP = new HashMap<>();

    static void map(String from, String to) {
        // Converts the dotted names written below into internal form, so the table can list
        // classes the readable way.
        MAP.put(from.replace('.', '/'), to.replace('.', '/'));
    }

    static {
        // Each annotation keeps its simple name and only its package changes.
        for (String a : new String[]{"ColorInt", "ColorRes", "FloatRange", "IdRes", "NonNull", "Nullable", "RequiresApi", "RestrictTo"}) {
            map("android.support.annotation." + a, "androidx.annotation." + a);
        }
        for (String v : new String[]{"NestedScrollingChild", "NestedScrollingChildHelper", "NestedScrollingParent",
                "NestedScrollingParentHelper", "ScrollingView", "ViewCompat", "MotionEventCompat", "VelocityTrackerCompat"}) {
            map("android.support.v4.view." + v, "androidx.core.view." + v);
        }
        // The rest do not follow a package-wide rule, so each gets its own entry, and some land
        // outside androidx (AppBarLayout goes to the Material package).
        map("android.support.v4.view.ViewPager", "androidx.viewpager.widget.ViewPager");
        map("android.support.v4.widget.NestedScrollView", "androidx.core.widget.NestedScrollView");
        map("android.support.v4.widget.ScrollerCompat", "androidx.core.widget.ScrollerCompat");
        map("android.support.v4.content.ContextCompat", "androidx.core.content.ContextCompat");
        map("android.support.v4.app.ActivityCompat", "androidx.core.app.ActivityCompat");
        map("android.support.v4.app.ActivityOptionsCompat", "androidx.core.app.ActivityOptionsCompat");
        map("android.support.v4.app.Fragment", "androidx.fragment.app.Fragment");
        map("android.support.v7.widget.RecyclerView", "androidx.recyclerview.widget.RecyclerView");
        map("android.support.design.widget.AppBarLayout", "com.google.android.material.appbar.AppBarLayout");
        map("android.support.design.widget.CoordinatorLayout", "androidx.coordinatorlayout.widget.CoordinatorLayout");
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // For example, android/support/v7/widget/RecyclerView$ViewHolder gives outer
                // android/support/v7/widget/RecyclerView, which maps to
                // androidx/recyclerview/widget/RecyclerView, and "$ViewHolder" is appended back; a
                // name that is not in MAP is returned unchanged.
                int inner = name.indexOf('$');
                String outer = inner < 0 ? name : name.substring(0, inner);
                String to = MAP.get(outer);
                return to == null ? name : to + name.substring(outer.length());
            }
        };
        List<Path> classes;
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : classes) {
            byte[] bytes = Files.readAllBytes(file);
            // ISO-8859-1 turns each byte into one char, so a plain substring search over the
            // constant pool works as a filter; every MAP key starts with this prefix, so a skipped
            // file has nothing to remap.
            if (!new String(bytes, "ISO-8859-1").contains("android/support/")) {
                continue;
            }
            ClassReader reader = new ClassReader(bytes);
            // Flags 0 tell ASM to recompute neither frames nor stack and local sizes; the existing
            // ones are carried through with their type names remapped.
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassRemapper(writer, remapper), 0);
            Files.write(file, writer.toByteArray());
        }
    }
}
