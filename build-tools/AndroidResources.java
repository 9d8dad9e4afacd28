// The Android resource step of the Maven build (run as a single-file Java program by exec-maven-plugin):
// unpacks the AARs (their classes onto the class paths), compiles and links src/main/res with each AAR's res/
// through Debian's aapt2 against framework-res.apk, keeps every id of the committed R.java (--stable-ids, and fails
// the build when one would change), generates the libraries' R classes, and writes Robolectric's test_config.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
    /**
     * Option values keyed by name without the leading dashes, filled once at the top of main; a
     * key that was not passed reads as null, and Paths.get then throws.
     */
    static Map<String, String> opts = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int eq = a.indexOf('=');
            // Each argument is read as a two-character prefix, a key, '=' and a value, e.g.
            // --res=src/main/res stores res -> src/main/res; an argument without '=' throws, and a
            // repeated key keeps the last value.
            opts.put(a.substring(2, eq), a.substring(eq + 1));
        }
        Path target = Paths.get(opts.get("target"));
        Path android = target.resolve("android");
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Files.createDirectories(android.resolve("flat"));
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        // 1. AARs: unpack, classes onto the class paths, compile res
        List<String> libZips = new ArrayList<>();
        List<String> libPackages = new ArrayList<>();
        // A kept line looks like g:a:aar:1.0:compile:/repo/a.aar, optionally followed by more text
        // after a space: at points at the ':' before the path, so path is /repo/a.aar, gav ends
        // with the scope compile, and name becomes g_a.
        for (String line : Files.readAllLines(android.resolve("aars.txt"))) {
            line = line.trim();
            int at = line.indexOf(":/");
            // Skips lines that name no AAR, whether the path ends the line or is followed by a
            // space.
            if (!line.endsWith(".aar") && !line.contains(".aar ")) continue;
            if (at < 0) continue;
            String path = line.substring(at + 1).split(" ")[0];
            String[] gav = line.substring(0, at).split(":");
            String scope = gav[gav.length - 1];
            String name = gav[0] + "_" + gav[1];
            Path dir = android.resolve("aar").resolve(name);
            Path aar = Paths.get(path);
            Path stamp = dir.resolve(".stamp");
            // The stamp pairs the AAR's path with its modification time, so an unchanged AAR is
            // not extracted again; the tree is deleted first so files a newer AAR dropped do not
            // linger, and the stamp is written last so an interrupted extraction is redone.
            String stampText = aar + " " + Files.getLastModifiedTime(aar).toMillis();
            if (!Files.exists(stamp) || !Files.readString(stamp).equals(stampText)) {
                deleteTree(dir);
                unzip(aar, dir);
                Files.writeString(stamp, stampText);
            }
            // Test-scope AARs contribute classes only, to test-classes; their package and
            // resources are left out of the link below.
            Path out = scope.equals("test") ? testClasses : classes;
            // Jar extraction is not stamped and runs every build, overwriting same-named files, so
            // a class from a later AAR in the list replaces an earlier one.
            if (Files.exists(dir.resolve("classes.jar"))) unzipClasses(dir.resolve("classes.jar"), out);
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzipClasses(j, out);
                }
            }
            // An AAR without a manifest or package attribute gets no R class of its own.
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            if (pkg != null && !scope.equals("test")) libPackages.add(pkg);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res) && !scope.equals("test") && hasFiles(res)) {
                Path zip = android.resolve("flat").resolve(name + ".zip");
                Path zstamp = android.resolve("flat").resolve(name + ".stamp");
                // The compiled archive reuses the AAR's stamp text, so it is rebuilt when the
                // archive or its stamp is missing or the AAR changed.
                if (!Files.exists(zip) || !Files.exists(zstamp) || !Files.readString(zstamp).equals(stampText)) {
                    run("aapt2", "compile", "--dir", res.toString(), "-o", zip.toString());
                    Files.writeString(zstamp, stampText);
                }
                // Archives are collected in list order; aapt2 gives the last conflicting -R
                // overlay precedence, so a later library overrides an earlier one, and the app's
                // own archive, added last, overrides them all.
                libZips.add(zip.toString());
            }
        }
        // 2. the app's res
        Path appZip = android.resolve("flat").resolve("app.zip");
        // The app's resources are compiled every build; deleting first means no archive from an
        // earlier build is left when res has no files.
        Files.deleteIfExists(appZip);
        Path appRes = Paths.get(opts.get("res"));
        List<String> overlays = new ArrayList<>(libZips);
        if (Files.isDirectory(appRes) && hasFiles(appRes)) {
            run("aapt2", "compile", "--dir", appRes.toString(), "-o", appZip.toString());
            overlays.add(appZip.toString());
        }
        // 3. pass 1: the table without pinned ids, to learn the real names
        Path pass1Ids = android.resolve("pass1-ids.txt");
        // Arguments shared by both link passes; --auto-add-overlay lets overlay archives define
        // resources no earlier input declared, which every archive here needs since all are passed
        // as -R.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-I", opts.get("framework"),
                "--manifest", opts.get("manifest"), "--auto-add-overlay", "--no-version-vectors"));
        Path assets = Paths.get(opts.get("assets"));
        if (Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
        for (String z : overlays) { link.add("-R"); link.add(z); }
        // A copy, so the pass-1 output options never reach pass 2, which starts again from link.
        List<String> pass1 = new ArrayList<>(link);
        // --emit-ids writes one line per resource as package:type/name = 0x..., read back below.
        pass1.addAll(List.of("-o", android.resolve("pass1.ap_").toString(), "--emit-ids", pass1Ids.toString()));
        run(pass1.toArray(new String[0]));

        // 4. stable ids from the committed R
        String pkg = opts.get("package");
        Map<String, Long> committed = new LinkedHashMap<>();   // "type/field" -> id
        Map<String, long[]> styleables = new LinkedHashMap<>();
        Map<String, Integer> styleableIndex = new LinkedHashMap<>();
        // Fills committed with type/field ids, styleables with the int[] arrays, and
        // styleableIndex with the index fields of the styleable class.
        parseR(Files.readString(Paths.get(opts.get("committed-r"))), committed, styleables, styleableIndex);
        // attrs named only through styleables
        for (Map.Entry<String, Integer> e : styleableIndex.entrySet()) {
            String field = e.getKey(), sty = null;
            for (String s : styleables.keySet())
                if (field.startsWith(s + "_") && (sty == null || s.length() > sty.length())) sty = s;
            if (sty == null) continue;
            String attr = field.substring(sty.length() + 1);
            long[] arr = styleables.get(sty);
            // Only the app's own attrs are pinned: framework ones (android_ prefix) are skipped,
            // the index must lie inside the array, and the id's top byte must be 0x7f; putIfAbsent
            // keeps an id already listed in the committed R's attr class.
            if (!attr.startsWith("android_") && e.getValue() < arr.length && (arr[e.getValue()] >>> 24) == 0x7f)
                committed.putIfAbsent("attr/" + attr, arr[e.getValue()]);
        }
        Map<String, String> realNames = new LinkedHashMap<>();  // "type/field" -> "type/real.name"
        // Matches an emitted line such as com.x:style/Theme.App = 0x7f0f0001, capturing package,
        // type, real name and id.
        Pattern idLine = Pattern.compile("^([^:]+):([^/]+)/(\\S+) = (0x[0-9a-f]+)$");
        for (String l : Files.readAllLines(pass1Ids)) {
            Matcher m = idLine.matcher(l.trim());
            // Lines of other packages are skipped; the key uses the field form of the name, so
            // style/Theme.App is found under style/Theme_App, and two names with the same field
            // form leave the last one.
            if (!m.matches() || !m.group(1).equals(pkg)) continue;
            realNames.put(m.group(2) + "/" + fieldName(m.group(3)), m.group(2) + "/" + m.group(3));
        }
        StringBuilder stable = new StringBuilder();
        int kept = 0, absent = 0;
        for (Map.Entry<String, Long> e : committed.entrySet()) {
            String real = realNames.get(e.getKey());
            // A committed id whose resource is gone has no real name to write, so it is counted
            // and left out.
            if (real == null) { absent++; continue; }
            // Long.toHexString prints the unsigned id without padding, e.g. 0x7f0a0001 is written
            // as 7f0a0001.
            stable.append(pkg).append(':').append(real).append(" = 0x").append(Long.toHexString(e.getValue())).append('\n');
            kept++;
        }
        Path stableIds = android.resolve("stable-ids.txt");
        Files.writeString(stableIds, stable.toString());

        // 5. pass 2: pinned ids, R classes, the resource APK
        Path rOut = android.resolve("r-out");
        // Cleared so R classes of packages no longer linked are not copied below.
        deleteTree(rOut);
        Files.createDirectories(rOut);
        List<String> pass2 = new ArrayList<>(link);
        pass2.addAll(List.of("--stable-ids", stableIds.toString(), "--java", rOut.toString(),
                "-o", android.resolve("resources.ap_").toString(), "--emit-ids", android.resolve("ids.txt").toString()));
        // Each library package gets its own R class from the same table; the set drops duplicate
        // packages while keeping first-seen order, and they are joined with ':'.
        if (!libPackages.isEmpty()) { pass2.add("--extra-packages"); pass2.add(String.join(":", new LinkedHashSet<>(libPackages))); }
        run(pass2.toArray(new String[0]));

        // 6. library R classes into generated-sources; the app's R is the committed one, checked against the table
        Path gen = target.resolve("generated-sources").resolve("r");
        deleteTree(gen);
        Path appR = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
        try (Stream<Path> s = Files.walk(rOut)) {
            for (Path p : s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                // The generated app R is only parsed for the comparison, never copied into
                // generated-sources.
                if (p.equals(appR)) continue;
                Path dest = gen.resolve(rOut.relativize(p));
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Map<String, Long> built = new LinkedHashMap<>();
        Map<String, long[]> builtStyleables = new LinkedHashMap<>();
        // The built index fields are not compared, so they go into a throwaway map.
        parseR(Files.readString(appR), built, builtStyleables, new HashMap<>());
        List<String> changed = new ArrayList<>();
        // Only an id present in both maps with a different value counts as changed; a key the
        // build lacks goes to the missing list and does not fail the build.
        for (Map.Entry<String, Long> e : committed.entrySet()) {
            Long b = built.get(e.getKey());
            if (b != null && !b.equals(e.getValue())) changed.add(e.getKey() + " committed 0x" + Long.toHexString(e.getValue()) + " built 0x" + Long.toHexString(b));
        }
        int styleDiff = 0;
        // Differing styleable arrays are only counted for the summary.
        for (Map.Entry<String, long[]> e : styleables.entrySet()) {
            long[] b = builtStyleables.get(e.getKey());
            if (b != null && !Arrays.equals(b, e.getValue())) styleDiff++;
        }
        List<String> missing = new ArrayList<>();
        for (String k : committed.keySet()) if (!built.containsKey(k)) missing.add(k);
        // Rewritten every build, one key per line, empty when nothing is missing.
        Files.write(android.resolve("missing-resources.txt"), missing);
        System.out.println("[android] committed R vs built table: " + kept + " ids pinned, " + missing.size()
                + " named there have no resource (target/android/missing-resources.txt), " + styleDiff
                + " styleable arrays differ, " + changed.size() + " ids changed");
        // The build fails only on a changed id, after listing each one; the test config below is
        // then not written.
        if (!changed.isEmpty()) {
            changed.forEach(c -> System.err.println("[android] id changed: " + c));
            System.exit(1);
        }

        // 7. Robolectric's test config
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + Paths.get(opts.get("manifest")).toAbsolutePath() + "\n"
                + "android_resource_apk=" + android.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + pkg + "\n");
    }

    /**
     * Turns a resource name into its R field form, e.g. Theme.App-Dark becomes Theme_App_Dark.
     */
    static String fieldName(String resName) { return resName.replace('.', '_').replace('-', '_'); }

    /**
     * Parses R.java source with regular expressions: a body runs from just after one inner class
     * header to the next header, so the outer class, whose header lacks static, is never matched,
     * and text before the first inner class is ignored.
     */
    static void parseR(String src, Map<String, Long> ids, Map<String, long[]> styleables, Map<String, Integer> styleableIndex) {
        Matcher cls = Pattern.compile("public static (?:final )?class (\\w+)\\s*\\{").matcher(src);
        List<int[]> starts = new ArrayList<>();
        List<String> names = new ArrayList<>();
        while (cls.find()) { starts.add(new int[]{cls.end()}); names.add(cls.group(1)); }
        for (int i = 0; i < names.size(); i++) {
            int from = starts.get(i)[0], to = i + 1 < names.size() ? starts.get(i + 1)[0] : src.length();
            String body = src.substring(from, to), type = names.get(i);
            // Each int field's value may be hex or signed decimal.
            Matcher f = Pattern.compile("(?:public )?static (?:final )?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;").matcher(body);
            while (f.find()) {
                long v = f.group(2).startsWith("0x") ? Long.parseLong(f.group(2).substring(2), 16) : Long.parseLong(f.group(2));
                // In the styleable class ints are array indexes, stored by bare field name;
                // elsewhere they are ids stored as type/field, masked to 32 unsigned bits so a
                // decimal -1 becomes 0xffffffff.
                if (type.equals("styleable")) styleableIndex.put(f.group(1), (int) v);
                else ids.put(type + "/" + f.group(1), v & 0xffffffffL);
            }
            // An int[] initializer ends at its first '}'; empty pieces from a trailing comma or an
            // empty {} are skipped, so {} gives an empty array.
            Matcher a = Pattern.compile("(?:public )?static (?:final )?int\\[\\] (\\w+)\\s*=\\s*\\{([^}]*)\\}").matcher(body);
            while (a.find()) {
                String[] parts = a.group(2).split(",");
                List<Long> vals = new ArrayList<>();
                for (String p : parts) {
                    p = p.trim();
                    if (p.isEmpty()) continue;
                    vals.add((p.startsWith("0x") ? Long.parseLong(p.substring(2), 16) : Long.parseLong(p)) & 0xffffffffL);
                }
                styleables.put(a.group(1), vals.stream().mapToLong(Long::longValue).toArray());
            }
        }
    }

    /**
     * Returns the first package attribute anywhere in the manifest text, or null when the file is
     * absent or has none.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * True when any regular file sits at any depth, so a res tree of empty directories is not
     * compiled.
     */
    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    /**
     * Stderr is merged into stdout and read to the end before waitFor, so the child cannot stall
     * on a full pipe; blank lines and two recurring aapt2 messages are dropped from the echo.
     */
    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        for (String l : out.split("\n")) {
            if (l.isBlank() || l.contains("generated id 'android:id/") || l.contains("Unknown chunk type")) continue;
            System.out.println("[aapt2] " + l);
        }
        if (rc != 0) {
            // A non-zero exit stops the whole program with status 1, printing the command cut to
            // its first 300 characters.
            System.err.println("[android] failed (" + rc + "): " + String.join(" ", cmd).substring(0, Math.min(300, String.join(" ", cmd).length())));
            System.exit(1);
        }
    }

    /**
     * Extracts every entry under dir, replacing existing files.
     */
    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path dest = dir.resolve(e.getName()).normalize();
                // An entry whose normalised path leaves dir, such as ../x, is skipped.
                if (!dest.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(dest); continue; }
                // Parents are created per file because an archive need not list its directories as
                // entries.
                Files.createDirectories(dest.getParent());
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Copies only class files, Kotlin module files and service registrations into out, so other
     * resources and manifests in the jar stay off the class path.
     */
    static void unzipClasses(Path jar, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (!(n.endsWith(".class") || n.endsWith(".kotlin_module") || (n.startsWith("META-INF/services/")))) continue;
                // Multi-release variants under META-INF/versions are skipped, leaving the base
                // classes.
                if (n.startsWith("META-INF/versions/")) continue;
                Path dest = out.resolve(n).normalize();
                if (!dest.startsWith(out)) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Reverse path order puts every entry before its parent directory, so each directory is empty
     * when deleted; a missing dir is a no-op.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
