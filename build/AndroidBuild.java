/*
 * Unpacks each AAR under target/aars, merges its jar classes into the main or test class folder,
 * and has aapt2 compile and link resources into target/android-build/resources.ap_ along with
 * generated R sources. main runs in a fixed order: main AARs (classes, compiled res, manifest
 * package), then test AARs (classes only), then the project's resources, then one link call. Any
 * aapt2 failure stops the build with an exception.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step that Maven cannot do on its own: puts the classes of each AAR that the build copied
 * to target/aars on the class path (target/classes for main, target/test-classes for tests) and
 * links the project's resources with the AARs' resources through Debian's aapt2 into the resource
 * apk that Robolectric reads.
 *
 * Usage: java build/AndroidBuild.java PROJECT_DIR FRAMEWORK_RES_APK
 */
public class AndroidBuild {
    /**
     * Takes the first package="..." value from the manifest's text, allowing spaces around the
     * equals sign; it is a text match, not an XML parse.
     */
    private static final Pattern PACKAGE = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path project = Path.of(args[0]);
        Path framework = Path.of(args[1]);
        Path target = project.resolve("target");
        Path work = target.resolve("android-build");
        Files.createDirectories(work);

        List<String> packages = new ArrayList<>();
        List<Path> aarResources = new ArrayList<>();
        // AARs come in sorted name order, so when two hold the same class file, the later one's
        // copy overwrites the earlier one in target/classes.
        for (Path aar : list(target.resolve("aars/main"))) {
            Path unpacked = unpack(aar, work.resolve("aar").resolve(name(aar)));
            addClasses(unpacked, target.resolve("classes"));
            Path res = unpacked.resolve("res");
            // A res folder that holds only empty subfolders is skipped, since hasFiles counts
            // regular files only.
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path zip = work.resolve("aar-" + name(aar) + ".zip");
                aapt2("compile", "--dir", res.toString(), "-o", zip.toString());
                aarResources.add(zip);
            }
            Path manifest = unpacked.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                Matcher m = PACKAGE.matcher(Files.readString(manifest, StandardCharsets.UTF_8));
                // Each package found here goes to --extra-packages, so the link also writes an R
                // class in that library's package.
                if (m.find()) {
                    packages.add(m.group(1));
                }
            }
        }
        for (Path aar : list(target.resolve("aars/test"))) {
            Path unpacked = unpack(aar, work.resolve("aar").resolve(name(aar)));
            addClasses(unpacked, target.resolve("test-classes"));
        }

        Path projectZip = work.resolve("project-res.zip");
        // Removing the old archive first means no output of an earlier run reaches the link.
        Files.deleteIfExists(projectZip);
        aapt2("compile", "--dir", project.resolve("src/main/res").toString(), "-o", projectZip.toString());
        List<String> link = new ArrayList<>(List.of("link",
                "-o", work.resolve("resources.ap_").toString(),
                "-I", framework.toString(),
                "--manifest", project.resolve("src/main/AndroidManifest.xml").toString(),
                "--java", target.resolve("generated-sources/r").toString(),
                "--custom-package", "com.quavevel.core",
                "--auto-add-overlay"));
        // Packages are joined with colons, e.g. a.b and c.d give "a.b:c.d"; with none, the option
        // is left out.
        if (!packages.isEmpty()) {
            link.add("--extra-packages");
            link.add(String.join(":", packages));
        }
        Path assets = project.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            link.add("-A");
            link.add(assets.toString());
        }
        // AAR archives are plain inputs and the project archive follows -R as an overlay, so
        // project resources override same-named library ones, while --auto-add-overlay lets the
        // overlay add new ones.
        for (Path zip : aarResources) {
            link.add(zip.toString());
        }
        link.add("-R");
        link.add(projectZip.toString());
        aapt2(link.toArray(new String[0]));
    }

    private static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
    }

    /**
     * Drops the ".aar" suffix that list guarantees, e.g. "ads-2.1.aar" gives "ads-2.1"; the result
     * names both the unpack folder and the compiled zip.
     */
    private static String name(Path aar) {
        String n = aar.getFileName().toString();
        return n.substring(0, n.length() - 4);
    }

    private static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /**
     * Entries whose normalized path falls outside dest are skipped; existing files are
     * overwritten, so a rerun refreshes earlier extractions but leaves files whose entries are
     * gone.
     */
    private static Path unpack(Path zip, Path dest) throws IOException {
        Files.createDirectories(dest);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) {
                    continue;
                }
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return dest;
    }

    /** Unzips classes.jar and libs/*.jar of an unpacked AAR into a class folder. */
    private static void addClasses(Path unpacked, Path classes) throws IOException {
        // classes.jar is unpacked first, then the libs jars in unsorted listing order; a later
        // jar's file replaces an earlier one of the same name.
        List<Path> jars = new ArrayList<>();
        if (Files.exists(unpacked.resolve("classes.jar"))) {
            jars.add(unpacked.resolve("classes.jar"));
        }
        if (Files.isDirectory(unpacked.resolve("libs"))) {
            try (Stream<Path> s = Files.list(unpacked.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            try (InputStream in = Files.newInputStream(jar)) {
                unpackJar(in, classes);
            }
        }
    }

    private static void unpackJar(InputStream raw, Path dest) throws IOException {
        Files.createDirectories(dest);
        try (ZipInputStream in = new ZipInputStream(raw)) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries need no copy because parents are created per file, and
                // META-INF content is kept out of the class folder.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) {
                    continue;
                }
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private static void aapt2(String... args) throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>();
        cmd.add("aapt2");
        cmd.addAll(List.of(args));
        // aapt2 is taken from the PATH and shares this process's console, so its messages appear
        // in the build output.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt2 failed: " + String.join(" ", cmd));
        }
    }
}
