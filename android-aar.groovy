// android-aar.groovy -- run by gmavenplus-plugin (goal "execute", phase "initialize").
// Makes a plain Maven build understand Android libraries (AARs) without AGP:
//  1. unpacks every resolved .aar into target/aars/, then points the Maven artifact at its classes.jar
//     and marks it "added to classpath" (+ adds libs/*.jar found inside AARs), so kotlin-maven-plugin,
//     maven-compiler-plugin and surefire all see AAR classes (compile and test class paths);
//  0. copies src/main/java less the left-out list to target/included-src (the source directory) and adds
//     stubs/lib (main) and stubs/hosts (test) as source roots;
//  2. runs Debian's aapt (v1) on src/main/res + stubs/lib/res + the res/ of every compile/runtime AAR, linked
//     against Debian's framework table (API 29), after rewriting a few things aapt v1 does not understand, producing:
//       target/generated-sources/r/<app package>/R.java   (+ R.navigation alias, see below)
//       target/generated-sources/r/<lib package>/R.java   (one per AAR package, from the AAR's R.txt)
//       target/aapt/resources.ap_                         (binary resources apk for Robolectric)
//  3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
// Inputs (pom properties): android.package, aapt.framework, aapt.executable (default "aapt"),
//   android.manifest, android.res, android.assets (defaults: src/main/...), android.extraRPackages
//   (colon separated packages that get a full copy of the app R, e.g. for missing libraries).
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def p = project
def props = new Properties()
// model properties are not interpolated against settings: expand ${settings.localRepository} here
p.properties.each { k, v -> props[k] = v.toString().replace('${settings.localRepository}', session.localRepository.basedir) }
File base = p.basedir
File target = new File(p.build.directory)
String appPkg = props['android.package']
File manifest = new File(base, props.getProperty('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(base, props.getProperty('android.res', 'src/main/res'))
File assets = new File(base, props.getProperty('android.assets', 'src/main/assets'))
String aapt = props.getProperty('aapt.executable', 'aapt')
File framework = props['aapt.framework'] ? new File(props['aapt.framework']) : null
List<String> extraR = (props.getProperty('android.extraRPackages', '')).split(':').findAll { it }
File aarRoot = new File(target, 'aars')
File work = new File(target, 'aapt')
File genR = new File(target, 'generated-sources/r')

// ---------- 0. sources: src/main/java less the left-out list, plus stubs/lib (main) and stubs/hosts (test) ----
File srcMain = new File(base, 'src/main/java')
File included = new File(target, 'included-src')
Set<String> leftOut = new HashSet()
File leftOutFile = new File(base, props.getProperty('android.leftOut', 'left-out.txt'))
if (leftOutFile.isFile()) leftOutFile.eachLine { line ->
    String path = line.replaceAll(/#.*$/, '').trim().split(/\s+/)[0]
    if (path) leftOut << path
}
included.deleteDir(); included.mkdirs()
int copied = 0
srcMain.eachFileRecurse { f ->
    if (f.directory) return
    String rel = srcMain.toPath().relativize(f.toPath()).toString()
    if (leftOut.contains(rel)) return
    File out = new File(included, rel); out.parentFile.mkdirs(); out.bytes = f.bytes; copied++
}
def unknown = leftOut.findAll { !new File(srcMain, it).isFile() }
if (unknown) throw new org.apache.maven.plugin.MojoFailureException("left-out list names files that are not in src/main/java: ${unknown}")
log.info("android-aar: ${copied} files of src/main/java compiled, ${leftOut.size()} left out (${leftOutFile.name})")
File stubLib = new File(base, 'stubs/lib'), stubHosts = new File(base, 'stubs/hosts')
if (stubLib.isDirectory()) p.addCompileSourceRoot(stubLib.path)
if (stubHosts.isDirectory()) p.addTestCompileSourceRoot(stubHosts.path)

// ---------- 1. AAR class path -------------------------------------------------------------------
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.setAddedToClasspath(true)
jarHandler.setLanguage('java')

def unzip = { File zip, File dir ->
    File stamp = new File(dir, '.unpacked')
    String sig = "${zip.absolutePath}|${zip.length()}|${zip.lastModified()}"
    if (stamp.isFile() && stamp.text == sig) return
    dir.deleteDir(); dir.mkdirs()
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            File out = new File(dir, e.name)
            if (!out.canonicalPath.startsWith(dir.canonicalPath)) return
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { is -> out.withOutputStream { os -> os << is } }
        }
    }
    stamp.text = sig
}

def libs = []          // [dir, package] of compile/runtime AARs, in class path order
def extraArtifacts = []
p.artifacts.each { a ->
    if (a.type != 'aar' || a.file == null || !a.file.name.endsWith('.aar')) return
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.baseVersion}")
    unzip(a.file, dir)
    File classes = new File(dir, 'classes.jar')
    if (!classes.isFile()) {   // an AAR without code: give Maven an empty jar
        new java.util.zip.ZipOutputStream(new FileOutputStream(classes)).close()
    }
    a.setFile(classes)
    a.setArtifactHandler(jarHandler)
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { j ->
        def la = new DefaultArtifact(a.groupId, "${a.artifactId}__${j.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
        la.setFile(j); la.setResolved(true)
        extraArtifacts << la
    }
    if (a.scope in ['compile', 'runtime', 'provided']) {
        def m = (new File(dir, 'AndroidManifest.xml').text =~ /package\s*=\s*"([^"]+)"/)
        libs << [dir: dir, pkg: m.find() ? m.group(1) : null, id: "${a.groupId}:${a.artifactId}"]
    }
}
if (extraArtifacts) {
    def all = new LinkedHashSet(p.artifacts); all.addAll(extraArtifacts); p.setResolvedArtifacts(all)
}
log.info("android-aar: ${libs.size()} AARs on the class path (+${extraArtifacts.size()} libs/*.jar)")

if (!appPkg) { log.info('android-aar: no android.package, skipping aapt'); return }

// ---------- 2. resources --------------------------------------------------------------------------
// aapt v1 (Android 10) does not know: res/navigation, <macro>, <id name=".."/> in values, a format on a
// redeclared android: attr inside declare-styleable, "30%" in <dimen>, and forward @id/ references.
def resDirsLib = libs.collect { new File(it.dir, 'res') }.findAll { it.isDirectory() && it.list()?.length }
def newest = { File f -> long t = 0; if (f.exists()) f.eachFileRecurse { if (it.lastModified() > t) t = it.lastModified() }; Math.max(t, f.exists() ? f.lastModified() : 0L) }
File stubRes = new File(base, 'stubs/lib/res')
if (stubRes.isDirectory()) resDirsLib = [stubRes] + resDirsLib
String signature = [aapt, framework, manifest.lastModified(), newest(appRes), newest(stubRes), newest(assets),
                    resDirsLib.collect { it.path }.join(','), extraR.join(':'), new File(p.basedir, 'android-aar.groovy').lastModified()].join('|')
File stamp = new File(work, '.stamp')
File appR = new File(genR, appPkg.replace('.', '/') + '/R.java')
if (!(stamp.isFile() && stamp.text == signature && appR.isFile())) {
    work.deleteDir(); genR.deleteDir(); work.mkdirs(); genR.mkdirs()
    // macros (material) are inlined
    Map<String, String> macros = [:]
    resDirsLib.each { rd -> rd.eachDirMatch(~/values.*/) { vd -> vd.eachFileMatch(~/.*\.xml/) { f ->
        (f.getText('UTF-8') =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { all, n, v -> macros[n] = v.trim() } } } }
    def expand
    expand = { String s, int depth -> s.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros.containsKey(n) && depth < 10 ? expand(macros[n], depth + 1) : all } }
    def navMoved = []
    def fixTree = { File src, File dst, boolean isApp ->
        src.eachFileRecurse { f ->
            if (f.directory) return
            String rel = src.toPath().relativize(f.toPath()).toString()
            String dirName = rel.contains('/') ? rel.substring(0, rel.indexOf('/')) : ''
            // Debian's framework table is API 29: it knows no -v30-and-newer qualifiers nor android:lStar
            def v = (dirName =~ /-v(\d+)(-|$)/)
            if (!isApp && v.find() && v.group(1).toInteger() >= 30) return
            if (isApp && (dirName == 'navigation' || dirName.startsWith('navigation-'))) {   // res/navigation -> res/xml
                rel = 'xml' + dirName.substring('navigation'.length()) + rel.substring(dirName.length())
                navMoved << f.name.replaceAll(/\.xml$/, '')
                dirName = rel.substring(0, rel.indexOf('/'))
            }
            File out = new File(dst, rel); out.parentFile.mkdirs()
            if (!f.name.endsWith('.xml')) { out.bytes = f.bytes; return }
            String s = f.getText('UTF-8')
            s = s.replaceAll(/(?s)<macro\s+name="[^"]+"\s*>.*?<\/macro>\s*/, '')
            if (s.contains('@macro/')) s = expand(s, 0)
            s = s.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            s = s.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
            s = s.replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*\/>/, '<attr name="$1"/>')
            s = s.replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
            if (!isApp) s = s.replaceAll(/<attr\s+name="android:lStar"\s*\/>\s*/, '').replaceAll(/\s+android:lStar="[^"]*"/, '')
            s = s.replace('@navigation/', '@xml/')
            if (!dirName.startsWith('values')) s = s.replace('"@id/', '"@+id/')
            out.setText(s, 'UTF-8')
        }
    }
    File appResFixed = new File(work, 'res-app')
    if (appRes.isDirectory()) fixTree(appRes, appResFixed, true) else appResFixed.mkdirs()
    def libResFixed = []
    resDirsLib.eachWithIndex { rd, i -> File d = new File(work, String.format('res-lib/%03d', i)); fixTree(rd, d, false); libResFixed << d }

    def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay',
               '-M', manifest.path, '-I', framework.path,
               '-J', genR.path, '--output-text-symbols', work.path,
               '-F', new File(work, 'resources.ap_').path, '-S', appResFixed.path]
    libResFixed.each { cmd += ['-S', it.path] }
    if (assets.isDirectory()) cmd += ['-A', assets.path]
    log.info("android-aar: aapt with ${libResFixed.size()} library res dirs")
    def proc = cmd.execute()
    def outB = new StringBuffer(), errB = new StringBuffer()
    proc.waitForProcessOutput(outB, errB)
    if (proc.exitValue() != 0) {
        throw new org.apache.maven.plugin.MojoFailureException("aapt failed (${proc.exitValue()}):\n${errB}\n${outB}\ncommand: ${cmd.join(' ')}")
    }
    new File(work, 'aapt-command.txt').text = cmd.join(' \\\n  ') + '\n'

    // R.txt of the app: "int type name 0x7f..." and "int[] styleable Name { ... }"
    File rtxt = new File(work, 'R.txt')
    Map<String, String> values = [:]          // "type/name" -> "int|int[]|value"
    rtxt.eachLine { line ->
        def m = (line =~ /^(int\[\]|int) (\w+) (\w+) (.*)$/)
        if (m.find()) values[m.group(2) + '/' + m.group(3)] = m.group(1) + '|' + m.group(4)
    }
    // android:lStar was stripped for Debian's API-29 table: put such framework attributes back into the library
    // styleables with their fixed framework ids (from the AARs' R.txt), so that library code finds its fields
    def groups = { File f ->      // styleable -> [ids: [..], fields: [name: index]], in R.txt order
        Map<String, Map> g = [:]; Map cur = null
        f.eachLine { line ->
            def m = (line =~ /^int\[\] styleable (\w+) \{ ?(.*?) ?\}$/)
            if (m.find()) { cur = [ids: m.group(2).split(/\s*,\s*/).findAll { it }, fields: [:]]; g[m.group(1)] = cur; return }
            m = (line =~ /^int styleable (\w+) (\d+)$/)
            if (m.find() && cur != null) cur.fields[m.group(1)] = m.group(2).toInteger()
        }
        g
    }
    Map<String, Map> appStyleables = groups(rtxt)
    libs.each { lib ->
        File lr = new File(lib.dir, 'R.txt')
        if (!lr.isFile()) return
        groups(lr).each { st, lg ->
            Map ag = appStyleables[st]
            if (ag == null) return
            def missing = lg.fields.findAll { n, i -> !ag.fields.containsKey(n) && lg.ids[i].startsWith('0x10') }
            if (!missing) return
            def entries = ag.fields.collect { n, i -> [n, Long.decode(ag.ids[i])] }
            missing.each { n, i -> entries << [n, Long.decode(lg.ids[i])] }
            entries.sort { it[1] }
            ag.ids = entries.collect { String.format('0x%08x', it[1]) }.unique()
            ag.fields = [:]
            entries.each { e -> ag.fields[e[0]] = ag.ids.indexOf(String.format('0x%08x', e[1])) }
            values['styleable/' + st] = 'int[]|{ ' + ag.ids.join(', ') + ' }'
            ag.fields.each { n, i -> values['styleable/' + n] = 'int|' + i }
        }
    }
    // R.navigation alias of the graphs moved to res/xml
    if (navMoved) {
        String alias = '    public static final class navigation {\n' + navMoved.unique().collect { n ->
            "        public static final int ${n}=${values['xml/' + n].split('\\|')[1]};" }.join('\n') + '\n    }\n'
        String r = appR.text
        appR.text = r.substring(0, r.lastIndexOf('}')) + alias + '}\n'
        navMoved.unique().each { n -> values['navigation/' + n] = values['xml/' + n] }
    }
    def writeR = { String pkg, Collection<String> keys ->
        Map<String, List<String>> byType = new TreeMap()
        keys.each { k ->
            def v = values[k]; if (v == null) return
            def (kind, val) = v.split('\\|', 2); def (type, name) = k.split('/', 2)
            String decl = kind == 'int[]' ? "public static final int[] ${name} = ${val};" : "public static final int ${name} = ${val};"
            byType.computeIfAbsent(type) { [] } << decl
        }
        File f = new File(genR, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
        f.withWriter('UTF-8') { w ->
            w << "package ${pkg};\n\n/** Generated by android-aar.groovy from the app R.txt. */\npublic final class R {\n"
            byType.each { t, decls -> w << "  public static final class ${t} {\n"; decls.each { w << "    ${it}\n" }; w << "  }\n" }
            w << "}\n"
        }
    }
    // one R per library package, holding exactly the symbols of that AAR's R.txt
    Map<String, Set<String>> perPkg = [:]
    libs.each { lib ->
        File lr = new File(lib.dir, 'R.txt')
        if (!lib.pkg || lib.pkg == appPkg || !lr.isFile()) return
        def set = perPkg.computeIfAbsent(lib.pkg) { new LinkedHashSet() }
        lr.eachLine { line -> def m = (line =~ /^(?:int\[\]|int) (\w+) (\w+) /); if (m.find()) set << (m.group(1) + '/' + m.group(2)) }
    }
    int missing = 0
    perPkg.each { pkg, keys -> missing += keys.count { !values.containsKey(it) }; if (keys) writeR(pkg, keys) }
    extraR.each { pkg -> writeR(pkg, values.keySet()) }
    log.info("android-aar: R for ${appPkg} + ${perPkg.size()} library packages + ${extraR.size()} extra (${missing} library symbols not in the app table)")
    stamp.text = signature
}
p.addCompileSourceRoot(genR.path)

// ---------- 3. Robolectric build-system API properties ---------------------------------------------
File cfg = new File(p.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${new File(work, 'resources.ap_').absolutePath}
android_custom_package=${appPkg}
"""
