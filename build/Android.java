/*
 * Prepares Android classes and resources so that a plain Maven build and Robolectric tests can use
 * them. When pom.xml is newer than the stamp file, main wipes the derived target folders, expands
 * AARs into class folders and per-AAR directories, gathers macro definitions from every expanded
 * res/ tree, and rewrites each tree into AAR_RES. It then reruns aapt only when the resources APK
 * is older than its inputs, patches Fragment type names in two class files, and writes the
 * properties file. All macros must be collected before any fitRes call, because a macro used in
 * one AAR may be defined in another.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android part of the Maven build (run by antrun in generate-sources, from the project folder):
 * expands every AAR that maven-dependency-plugin copied to target/aars, puts its classes into target/classes
 * (target/test-aars into target/test-classes), fits its res/ for Debian's aapt v1 and API-29 framework-res,
 * runs aapt over the app's src/main/res and those, giving the R classes and the resources APK, and writes
 * the test_config.properties through which Robolectric finds the manifest and the resources.
 */
public class Android {
    /**
     * Every other path hangs off the working directory made absolute, so the program only finds
     * its inputs when started from the project folder.
     */
    static final Path BASE = Path.of("").toAbsolutePath();
    static final Path TARGET = BASE.resolve("target");
    static final Path EXPANDED = TARGET.resolve("aar");
    static final Path AAR_RES = TARGET.resolve("aar-res");
    static final Path APK = TARGET.resolve("aapt/resources.ap_");
    static final Path R_DIR = TARGET.resolve("generated-sources/r");
    /**
     * The stamp lives inside EXPANDED, so the clean-up in main deletes it too; a run that fails
     * before the stamp is rewritten is fully redone next time.
     */
    static final Path STAMP = EXPANDED.resolve(".stamp");
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path pom = BASE.resolve("pom.xml");
        // A result above zero means pom.xml was modified after the stamp, for example after a
        // dependency change.
        if (!Files.exists(STAMP) || Files.getLastModifiedTime(pom).compareTo(Files.getLastModifiedTime(STAMP)) > 0) {
            // classes and test-classes are cleared as well, since jar contents are unpacked into
            // them and stale classes would otherwise survive.
            for (String d : new String[] {"aar", "class-aar", "aar-res", "aapt", "generated-sources/r", "classes", "test-classes"}) {
                delete(TARGET.resolve(d));
            }
            // These AARs are expanded into class-aar, which neither the macro pass nor fitRes
            // reads, so they contribute classes only.
            expandAll(TARGET.resolve("class-aars"), TARGET.resolve("classes"), TARGET.resolve("class-aar"));
            expandAll(TARGET.resolve("aars"), TARGET.resolve("classes"), EXPANDED);
            expandAll(TARGET.resolve("test-aars"), TARGET.resolve("test-classes"), EXPANDED);
            // put overwrites on a repeated name, and the AARs come in sorted order, so the last
            // AAR by name wins a duplicate macro.
            Map<String, String> macros = new LinkedHashMap<>();
            for (Path aar : list(EXPANDED)) {
                collectMacros(aar.resolve("res"), macros);
            }
            for (Path aar : list(EXPANDED)) {
                if (Files.isDirectory(aar.resolve("res"))) {
                    fitRes(aar.resolve("res"), AAR_RES.resolve(aar.getFileName()).resolve("res"), macros);
                }
            }
            // Written only after every step above succeeds.
            Files.writeString(STAMP, "");
        }
        if (!upToDate()) {
            aapt();
        }
        jetifyProcessor(TARGET.resolve("processor/arouter-compiler-1.5.2.jar"));
        jetifyClass(TARGET.resolve("classes/com/alibaba/android/arouter/launcher/_ARouter.class")); // issue 21
        Path config = TARGET.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + BASE.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + APK + "\n"
                + "android_custom_package=cn.tjldxq.tuyin\n");
    }

    /**
     * Does for arouter-compiler what Jetifier does in the app's Android build: its @Route check names the support
     * library's Fragment, so the type name is rewritten to androidx's in each class's constant pool (a UTF-8 entry is
     * tag 1, a two-byte length, then the bytes; nothing else points inside the pool by offset).
     */
    static void jetifyProcessor(Path jar) throws IOException {
        // Matching whole entries, tag and length included, leaves longer names that merely contain
        // this text alone: the old name is 31 bytes (1, 0x00, 0x1F, ...), the new one 30 bytes (1,
        // 0x00, 0x1E, ...).
        byte[] from = utf8Entry("android.support.v4.app.Fragment");
        byte[] to = utf8Entry("androidx.fragment.app.Fragment");
        // Output goes to a sibling temp file because the jar is still being read.
        Path out = jar.resolveSibling("jetified.tmp");
        boolean changed = false;
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(Files.newInputStream(jar));
                java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(Files.newOutputStream(out))) {
            for (java.util.zip.ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                // ISO_8859_1 maps each byte to exactly one char and back, so binary entries
                // survive the string round trip byte for byte.
                String text = new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
                String fixed = text.replace(new String(from, java.nio.charset.StandardCharsets.ISO_8859_1), new String(to, java.nio.charset.StandardCharsets.ISO_8859_1));
                changed |= !fixed.equals(text);
                zip.putNextEntry(new java.util.zip.ZipEntry(e.getName()));
                zip.write(fixed.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
            }
        }
        // The jar is replaced only when some entry changed, so an already patched jar keeps its
        // file and timestamp.
        if (changed) {
            Files.move(out, jar, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } else {
            Files.delete(out);
        }
    }

    // issue 21: arouter-api's fragment routes
    /**
     * Does for arouter-api what Jetifier does in the app's Android build: a fragment route's navigation() sets the
     * arguments of a support library Fragment, which here becomes androidx's (the support Fragment's lifecycle
     * classes are not on the class path), in the class file's constant pool as above.
     */
    static void jetifyClass(Path file) throws IOException {
        // Class files use internal names with slashes; as above, the entry shrinks from 31 to 30
        // bytes.
        String from = new String(utf8Entry("android/support/v4/app/Fragment"), java.nio.charset.StandardCharsets.ISO_8859_1);
        String to = new String(utf8Entry("androidx/fragment/app/Fragment"), java.nio.charset.StandardCharsets.ISO_8859_1);
        String text = new String(Files.readAllBytes(file), java.nio.charset.StandardCharsets.ISO_8859_1);
        // After the first run the old entry is gone, so later runs leave the file untouched.
        if (text.contains(from)) {
            Files.write(file, text.replace(from, to).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        }
    }

    static byte[] utf8Entry(String name) {
        byte[] b = name.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] entry = new byte[b.length + 3];
        entry[0] = 1;
        // The length is stored big-endian in two bytes, high byte first.
        entry[1] = (byte) (b.length >> 8);
        entry[2] = (byte) b.length;
        System.arraycopy(b, 0, entry, 3, b.length);
        return entry;
    }

    /** Unzips each AAR into expanded (whose res/ the resource steps read) and its jars into classes. */
    static void expandAll(Path aars, Path classes, Path expanded) throws IOException {
        for (Path aar : list(aars)) {
            String name = aar.getFileName().toString();
            if (!name.endsWith(".aar")) {
                continue;
            }
            // Strips ".aar", so lib-1.0.aar expands into a folder named lib-1.0.
            Path out = expanded.resolve(name.substring(0, name.length() - 4));
            unzip(Files.newInputStream(aar), out);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(out.resolve("classes.jar"))) {
                jars.add(out.resolve("classes.jar"));
            }
            // Jars from libs are unpacked after classes.jar with REPLACE_EXISTING, so on a clash
            // the libs class wins, as does a later AAR in sorted order.
            jars.addAll(list(out.resolve("libs")));
            for (Path jar : jars) {
                if (jar.toString().endsWith(".jar")) {
                    unzip(Files.newInputStream(jar), classes);
                }
            }
        }
    }

    static void unzip(InputStream in, Path out) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path p = out.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves out are skipped, as are multi-release
                // variants, so only the base class files are unpacked.
                if (!p.startsWith(out) || e.getName().startsWith("META-INF/versions/")) {
                    continue;
                }
                if (e.isDirectory()) {
                    Files.createDirectories(p);
                } else {
                    Files.createDirectories(p.getParent());
                    Files.copy(zip, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Group 1 is the macro name, group 2 its text; a body that contains any tag does not match.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        for (Path f : files(res)) {
            // Only files directly inside values folders (values, values-night, ...) are searched.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) {
                    macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
    }

    /**
     * Matches any folder with a -v3x qualifier, such as values-v31 or drawable-v30; fitRes drops
     * such folders entirely.
     */
    static final Pattern API30 = Pattern.compile(".*-v3\\d.*");

    /** Copies an AAR's res/ while rewriting what aapt v1 and API-29 framework-res can't read. */
    static void fitRes(Path from, Path to, Map<String, String> macros) throws IOException {
        for (Path f : files(from)) {
            String dir = f.getParent().getFileName().toString();
            if (API30.matcher(dir).matches()) {
                continue;
            }
            Path dest = to.resolve(from.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String s = Files.readString(f, StandardCharsets.UTF_8);
            // Definitions are removed first; then each @macro/name reference becomes its collected
            // text, and an unknown name stays as written.
            s = MACRO.matcher(s).replaceAll("");
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                // quoteReplacement keeps a $ or \ in a macro value from being read as a group
                // reference.
                m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            }
            m.appendTail(sb);
            s = sb.toString();
            // Turns an id element into the equivalent item element, and a percentage dimen into a
            // dimen item.
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
            // Drops format from redeclared android: attributes, with format written either before
            // or after name.
            s = s.replaceAll("<attr format=\"[^\"]*\" name=\"android:([^\"]+)\"", "<attr name=\"android:$1\"");
            s = s.replaceAll("<attr name=\"android:([^\"]+)\" format=\"[^\"]*\"", "<attr name=\"android:$1\"");
            // The lStar declaration becomes a local float attribute, and every android:lStar
            // attribute setting is removed.
            s = s.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            // Outside values folders, @id references become @+id, so an id is created wherever it
            // is referenced.
            if (!dir.startsWith("values")) {
                s = s.replace("=\"@id/", "=\"@+id/");
            }
            Files.writeString(dest, s, StandardCharsets.UTF_8);
        }
    }

    /**
     * The APK counts as stale if any input root, file or file's parent folder is newer; checking
     * folders catches deleted and renamed files, which change the folder's time.
     */
    static boolean upToDate() throws IOException {
        if (!Files.exists(APK)) {
            return false;
        }
        long built = Files.getLastModifiedTime(APK).toMillis();
        for (Path p : new Path[] {BASE.resolve("src/main/AndroidManifest.xml"), BASE.resolve("src/main/res"), BASE.resolve("src/main/assets"), AAR_RES}) {
            if (Files.exists(p) && Files.getLastModifiedTime(p).toMillis() > built) {
                return false;
            }
            // files returns an empty list for a missing path, so absent roots such as
            // src/main/assets are skipped.
            for (Path f : files(p)) {
                if (Files.getLastModifiedTime(f).toMillis() > built || Files.getLastModifiedTime(f.getParent()).toMillis() > built) {
                    return false;
                }
            }
        }
        return true;
    }

    static void aapt() throws Exception {
        delete(R_DIR);
        Files.createDirectories(R_DIR);
        Files.createDirectories(APK.getParent());
        // TreeSet removes duplicates and keeps the package list in a stable sorted order.
        TreeSet<String> packages = new TreeSet<>();
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", BASE.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-S", BASE.resolve("src/main/res").toString()));
        for (Path aar : list(AAR_RES)) {
            cmd.add("-S");
            cmd.add(aar.resolve("res").toString());
        }
        for (Path aar : list(EXPANDED)) {
            Path rtxt = aar.resolve("R.txt");
            // Only AARs with a non-empty R.txt need R classes; the app's own package is excluded
            // because -m already generates it from the main manifest.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(aar.resolve("AndroidManifest.xml")));
                if (m.find() && !m.group(1).equals("cn.tjldxq.tuyin")) {
                    packages.add(m.group(1));
                }
            }
        }
        if (Files.isDirectory(BASE.resolve("src/main/assets"))) {
            cmd.addAll(List.of("-A", BASE.resolve("src/main/assets").toString()));
        }
        // Packages are joined with colons, for example a.b:c.d; with no AAR packages the value is
        // an empty string.
        cmd.addAll(List.of("-J", R_DIR.toString(), "--extra-packages", String.join(":", packages), "-F", APK.toString()));
        // inheritIO sends aapt's messages to the build log; a nonzero exit aborts the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> s = Files.list(dir)) {
            // Names starting with a dot, such as the stamp file, are skipped, and sorting fixes
            // the processing order.
            return s.filter(p -> !p.getFileName().toString().startsWith(".")).sorted().toList();
        }
    }

    static List<Path> files(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(Files::isRegularFile).sorted().toList();
        }
    }

    static void delete(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (Stream<Path> s = Files.walk(dir)) {
                // Reverse order lists children before their parents, so each folder is already
                // empty when it is deleted.
                for (Path p : s.sorted(Comparator.reverseOrder()).toList()) {
                    Files.delete(p);
                }
            }
        }
    }
}
