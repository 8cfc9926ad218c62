// Does for the Maven build what the Android Gradle plugin would: unpacks each AAR's classes onto the
// class paths, compiles the app's res with the libraries' res in one run of aapt, writes each
// library's R class and Robolectric's test config. exec-maven-plugin runs it from the project root:
//   java build/PrepareAndroid.java <android-all jar>
// target/aars-main.txt and target/aars-test.txt (dependency:build-classpath) list the AARs in
// declaration order, which is also the order of resource precedence.

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class PrepareAndroid {
    /**
     * Relative, so all outputs land under the working directory; the build must run from the
     * project root.
     */
    static final Path TARGET = Path.of("target");
    /**
     * Dumped for its attribute ids and included in both aapt runs.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Order matters: library res is fixed before aapt reads it, the extra APK is built before the
     * main run includes it, and writeLibraryRs reads the R.txt that run writes.
     */
    public static void main(String[] args) throws Exception {
        List<Path> mainAars = aars("aars-main.txt");
        List<Path> testAars = aars("aars-test.txt");
        // Leaves only test-only AARs, so main AARs are not unpacked into test-classes a second
        // time; matching uses Path equality.
        testAars.removeAll(mainAars);
        // -m puts R.java in package folders under -J, and --auto-add-overlay lets a later -S add
        // resources the earlier ones lack; the app's res comes first, so it wins.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"));
        // Keyed by manifest package, so AARs sharing one package merge their R.txt keys; the
        // TreeMap writes them in package order.
        Map<String, Set<String>> libraryKeys = new TreeMap<>();
        for (Path aar : mainAars) {
            Path dir = unpack(aar, TARGET.resolve("classes"));
            Path res = dir.resolve("res"), rText = dir.resolve("R.txt");
            if (Files.isDirectory(res)) {
                // Edits in place; a rerun finds the rewritten text and changes nothing.
                fixRes(res);
                aapt.addAll(List.of("-S", res.toString()));
            }
            if (Files.exists(rText)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(dir.resolve("AndroidManifest.xml")));
                // An unmatched find makes group(1) throw IllegalStateException.
                m.find();
                Set<String> keys = libraryKeys.computeIfAbsent(m.group(1), k -> new HashSet<>());
                for (String line : Files.readAllLines(rText)) {
                    // A line "int id title 0x7f0a0001" adds the key "id title".
                    if (!line.isBlank()) keys.add(key(line));
                }
            }
        }
        // Only their classes are used; their res and R.txt are ignored.
        for (Path aar : testAars) unpack(aar, TARGET.resolve("test-classes"));

        Path gen = TARGET.resolve("gen");
        Files.createDirectories(gen);
        // -I makes these referable without packaging them; --output-text-symbols writes the R.txt
        // read back below.
        aapt.addAll(List.of("-I", FRAMEWORK, "-I", extraAndroidApk(args[0]).toString(),
                "-F", TARGET.resolve("resources.ap_").toString(), "-J", gen.toString(),
                "--output-text-symbols", gen.toString()));
        run(aapt);
        writeLibraryRs(libraryKeys, Files.readAllLines(gen.resolve("R.txt")));

        Path config = TARGET.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Path root = Path.of("").toAbsolutePath();
        // Absolute paths let Robolectric find both files whatever the tests' working directory.
        Files.writeString(config, "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + root.resolve("target/resources.ap_")
                + "\nandroid_custom_package=com.example.tvmaze\n");
    }

    static List<Path> aars(String list) throws IOException {
        List<Path> result = new ArrayList<>();
        // trim drops the trailing newline; an empty file yields one empty string, which is
        // skipped, so the list is empty.
        for (String path : read(TARGET.resolve(list)).trim().split(java.io.File.pathSeparator)) {
            if (!path.isEmpty()) result.add(Path.of(path));
        }
        return result;
    }

    /** Unpacks the AAR once under target/aar, and copies its classes.jar and libs/*.jar into classes. */
    static Path unpack(Path aar, Path classes) throws IOException {
        // lib-1.0.aar unpacks to target/aar/lib-1.0; an existing folder is reused as is.
        Path dir = TARGET.resolve("aar").resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
        if (!Files.isDirectory(dir)) unzip(Files.newInputStream(aar), dir);
        // Later jars and later AARs overwrite same-named class files, since copies use
        // REPLACE_EXISTING.
        List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
                libs.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            if (Files.exists(jar)) unzip(Files.newInputStream(jar), classes);
        }
        return dir;
    }

    static void unzip(InputStream in, Path to) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String name = e.getName();
                // Parents are made by createDirectories, so directory entries are skipped;
                // manifests and signature files from separate jars are not merged into one folder.
                if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.matches("META-INF/.*\\.(SF|RSA|DSA)")) {
                    continue;
                }
                Path out = to.resolve(name).normalize();
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites the few forms in library res that aapt 1 refuses. */
    static void fixRes(Path res) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            // Paths are collected before rewriting; the prefix tests also match qualified folders
            // such as values-v21 or layout-land.
            for (Path file : files.filter(p -> p.toString().endsWith(".xml")).toList()) {
                String text = read(file), fixed = text;
                String folder = file.getParent().getFileName().toString();
                if (folder.startsWith("values")) {
                    // <id name="x" /> becomes <item type="id" name="x"/>; a format attribute is
                    // dropped only when it comes right before an android: name.
                    fixed = fixed.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                            .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
                } else if (folder.startsWith("layout")) {
                    // "@id/x" becomes "@+id/x", so the id is declared even if no values file
                    // declares it.
                    fixed = fixed.replace("\"@id/", "\"@+id/");
                }
                if (!fixed.equals(text)) Files.writeString(file, fixed);
            }
        }
    }

    /**
     * framework-res.apk is API 29; newer libraries use later android attributes. This builds a small
     * "android" package holding each attribute of android-all that it lacks, at its real id.
     */
    static Path extraAndroidApk(String androidAll) throws Exception {
        Set<String> known = new HashSet<>();
        // Ids and names share one set, so an attribute is skipped when either is already known.
        Matcher m = Pattern.compile("resource (0x[0-9a-f]+) android:attr/(\\w+)")
                .matcher(output(List.of("aapt", "dump", "resources", FRAMEWORK)));
        while (m.find()) {
            known.add(m.group(1));
            known.add(m.group(2));
        }
        StringBuilder values = new StringBuilder("<resources>\n");
        // The null parent makes android.R$attr come only from the given jar, not from this
        // program's class path.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{Path.of(androidAll).toUri().toURL()}, null)) {
            for (java.lang.reflect.Field f : Class.forName("android.R$attr", false, loader).getFields()) {
                // Lower-case and padded to eight hex digits, matching the dump's form.
                String id = String.format("0x%08x", f.getInt(null));
                // Attributes staged outside 0x0101xxxx have no stable id yet.
                if (known.contains(f.getName()) || known.contains(id) || !id.startsWith("0x0101")) continue;
                // The public entry pins the attribute to its android-all id.
                values.append("<attr name=\"").append(f.getName()).append("\"/>")
                        .append("<public type=\"attr\" name=\"").append(f.getName()).append("\" id=\"").append(id).append("\"/>\n");
            }
        }
        Path dir = TARGET.resolve("android-extra"), apk = TARGET.resolve("android-extra.apk");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/attrs.xml"), values.append("</resources>\n"));
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /** Each library's R holds the names of its own R.txt with the values of this build's R.txt. */
    static void writeLibraryRs(Map<String, Set<String>> libraryKeys, List<String> symbols) throws IOException {
        for (Map.Entry<String, Set<String>> library : libraryKeys.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : symbols) {
                // Only names in the library's R.txt are written, with this build's values; names
                // the build lacks get no field.
                if (line.isBlank() || !library.getValue().contains(key(line))) continue;
                // Lines read "type resType name value", e.g. "int[] styleable Box { 0x1, 0x2 }";
                // the limit 4 keeps the whole value in t[3].
                String[] t = line.split(" ", 4);
                // Braces are stripped and rebuilt below: "{ 0x1, 0x2 }" becomes "0x1, 0x2" and
                // then "{ 0x1, 0x2 }"; int values pass unchanged.
                String value = t[3].replace('{', ' ').replace('}', ' ').trim();
                // One nested class per resource type, sorted by the TreeMap.
                types.computeIfAbsent(t[1], k -> new StringBuilder())
                        .append("        public static final ").append(t[0]).append(' ').append(t[2]).append(" = ")
                        .append(t[0].equals("int[]") ? "{ " + value + " }" : value).append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + library.getKey() + ";\n\npublic final class R {\n");
            types.forEach((type, fields) -> java.append("    public static final class ").append(type)
                    .append(" {\n").append(fields).append("    }\n"));
            Path out = TARGET.resolve("generated-sources/r/" + library.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, java.append("}\n"));
        }
    }

    static String key(String symbolLine) {
        String[] t = symbolLine.split(" ");
        // For example "id title"; a line of fewer than three words throws
        // ArrayIndexOutOfBoundsException.
        return t[1] + " " + t[2];
    }

    static String read(Path file) throws IOException {
        return Files.readString(file, StandardCharsets.UTF_8);
    }

    static String output(List<String> command) throws Exception {
        Process p = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Stdout is read fully before waitFor, so a full pipe cannot stall the child.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", command) + " failed");
        return out;
    }

    static void run(List<String> command) throws Exception {
        Process p = new ProcessBuilder(command).inheritIO().start();
        // Names just the first two words, e.g. "aapt package failed".
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", command.subList(0, 2)) + " failed");
    }
}
