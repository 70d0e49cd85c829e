#!/usr/bin/env python3
"""The build's steps that Maven has no plugin for (run by exec-maven-plugin in generate-sources).

1. The AARs that Maven copied to target/aar-files are unpacked under target/aars: their classes.jar (and libs/*.jar) go into
   target/classes, so that they stand on the compile and test class paths.
2. src/main/java is mirrored into target/src, less the files that build/left-out.txt names
   (patterns, ** for any folders; a later line !pattern takes files back in), so that kotlinc and
   javac compile the same set.
3. Resources: the AARs' res/ (with the entries Debian's aapt can't read taken out), the app's
   src/main/res, and a public.xml that pins the ids of the tree's own R classes, go through aapt:
   R for the app's and each library's package (compiled into target/classes) and the resource apk
   that Robolectric loads (named in com/android/tools/test_config.properties).
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
AARS = os.path.join(T, 'aars')
CLASSES = os.path.join(T, 'classes')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.braleno.listen'


def stamp_ok(name, key):
    path = os.path.join(T, 'stamps', name)
    if os.path.exists(path) and open(path).read() == key:
        return True
    return False


def stamp_set(name, key):
    os.makedirs(os.path.join(T, 'stamps'), exist_ok=True)
    open(os.path.join(T, 'stamps', name), 'w').write(key)


def unpack_aars():
    for aar in glob.glob(os.path.join(T, 'aar-files', '*.aar')):
        dst = os.path.join(AARS, os.path.basename(aar)[:-4])
        if os.path.isdir(dst) and os.path.getmtime(dst) >= os.path.getmtime(aar):
            continue
        shutil.rmtree(dst, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n == 'classes.jar' or n == 'AndroidManifest.xml' or n.startswith(('res/', 'libs/', 'assets/')):
                    z.extract(n, dst)
        os.makedirs(dst, exist_ok=True)


def aar_dirs():
    return sorted(d for d in glob.glob(os.path.join(AARS, '*')) if os.path.isdir(d))


def unpack_classes():
    jars = sorted(glob.glob(os.path.join(AARS, '*', 'classes.jar')) + glob.glob(os.path.join(AARS, '*', 'libs', '*.jar')))
    key = '\n'.join('%s %d' % (j, os.path.getsize(j)) for j in jars)
    if stamp_ok('aar-classes', key) and os.path.isdir(CLASSES):
        return
    os.makedirs(CLASSES, exist_ok=True)
    for jar in jars:
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                if n.endswith('/') or n.startswith('META-INF/') and not n.endswith('.kotlin_module'):
                    continue
                z.extract(n, CLASSES)
    stamp_set('aar-classes', key)


def patterns():
    path = os.path.join(ROOT, 'build', 'left-out.txt')
    out = []
    for line in open(path, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            keep = line.startswith('!')
            line = line.lstrip('!')
            rx = re.escape(line).replace(r'\*\*/', '(?:.*/)?').replace(r'\*\*', '.*').replace(r'\*', '[^/]*')
            out.append((keep, re.compile(rx + '$')))
    return out


def left_out(rel, pats):
    out = False
    for keep, p in pats:
        if p.match(rel):
            out = not keep
    return out


# The tree's own R classes (R.java, R$id.java ...) only pin ids: the R that aapt writes builds.
R_CLASS = re.compile(r'R(\$\w+)?\.java$')


def mirror_sources():
    src = os.path.join(ROOT, 'src', 'main', 'java')
    dst = os.path.join(T, 'src')
    pats = patterns()
    wanted = set()
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src).replace(os.sep, '/')
            if left_out(rel, pats) or R_CLASS.match(f):
                continue
            wanted.add(rel)
            s, d = os.path.join(src, rel), os.path.join(dst, rel)
            if not os.path.exists(d) or os.path.getmtime(d) != os.path.getmtime(s) or os.path.getsize(d) != os.path.getsize(s):
                os.makedirs(os.path.dirname(d), exist_ok=True)
                shutil.copy2(s, d)
    for root, _, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), dst).replace(os.sep, '/')
            if rel not in wanted:
                os.remove(os.path.join(root, f))
    print('prepare: %d source files in the build' % len(wanted))


# --- resources -------------------------------------------------------------------------------

def clean_values(text):
    """Takes out what Debian's aapt (Android 10) rejects in newer AAR resources."""
    text = re.sub(r'<macro\b[^>]*?(/>|>.*?</macro>)', '', text, flags=re.S)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<item name="android:lStar">[^<]*</item>', '', text)

    def dedupe(m):
        seen = set()

        def one(a):
            name = a.group(1)
            if name in seen:
                return ''
            seen.add(name)
            return a.group(0)
        return re.sub(r'<attr name="([^"]+)"(?:\s*/>|[^/]*?>.*?</attr>)', one, m.group(0), flags=re.S)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, text, flags=re.S)


def library_res():
    out, packages = [], []
    base = os.path.join(T, 'aar-res')
    for d in aar_dirs():
        manifest = os.path.join(d, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
        res = os.path.join(d, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        dst = os.path.join(base, os.path.basename(d))
        if not os.path.isdir(dst):
            for root, _, files in os.walk(res):
                api = re.search(r'-v(\d+)$', root)
                if api and int(api.group(1)) > 29:
                    continue  # the framework that aapt builds against is Android 10's
                for f in files:
                    s = os.path.join(root, f)
                    t = os.path.join(dst, os.path.relpath(s, res))
                    os.makedirs(os.path.dirname(t), exist_ok=True)
                    if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                        open(t, 'w', encoding='utf-8').write(clean_values(open(s, encoding='utf-8').read()))
                    elif f.endswith('.xml'):
                        # aapt (v1) wants an id declared before a layout names it
                        open(t, 'w', encoding='utf-8').write(open(s, encoding='utf-8').read().replace('"@id/', '"@+id/'))
                    else:
                        shutil.copy2(s, t)
        out.append(dst)
    return out, packages


def tree_ids():
    """type -> name -> id, read from the R classes the tree holds."""
    ids = {}
    src = os.path.join(ROOT, 'src', 'main', 'java')
    for path in glob.glob(os.path.join(src, '**', 'R.java'), recursive=True) + glob.glob(os.path.join(src, '**', 'R$*.java'), recursive=True):
        text = open(path, encoding='utf-8').read()
        name = os.path.basename(path)
        if name.startswith('R$'):
            blocks = [(name[2:-5], text)]
        else:
            parts = re.split(r'class\s+(\w+)\s*\{', text)
            blocks = list(zip(parts[1::2], parts[2::2]))
        for typ, body in blocks:
            typ = {'ViewId': 'id', 'Id': 'id'}.get(typ, typ)
            if typ in ('R', 'styleable'):
                continue
            for n, v in re.findall(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', body):
                ids.setdefault(typ, {})[n] = int(v, 0)
    return ids


VALUE_TYPES = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
               'integer': 'integer', 'bool': 'bool', 'array': 'array', 'string-array': 'array',
               'integer-array': 'array', 'plurals': 'plurals'}


def defined(res_dirs):
    """(type, name) of each resource the app's own res defines."""
    found = set()
    for res in res_dirs:
        for d in os.listdir(res):
            typ = d.split('-')[0]
            for f in os.listdir(os.path.join(res, d)):
                path = os.path.join(res, d, f)
                if typ == 'values':
                    text = open(path, encoding='utf-8').read()
                    for tag, name in re.findall(r'<([\w-]+)\s[^>]*?name="([^"]+)"', text):
                        if tag == 'item':
                            m = re.search(r'<item\s[^>]*name="%s"[^>]*type="(\w+)"|<item\s[^>]*type="(\w+)"[^>]*name="%s"' % (re.escape(name), re.escape(name)), text)
                            if m:
                                found.add((m.group(1) or m.group(2), name))
                        elif tag in VALUE_TYPES and not name.startswith('android:'):
                            found.add((VALUE_TYPES[tag], name.replace('.', '_')))
                else:
                    found.add((typ, f.split('.')[0]))
                    if f.endswith('.xml'):
                        for name in re.findall(r'"@\+id/(\w+)"', open(path, encoding='utf-8').read()):
                            found.add(('id', name))
    return found


def public_xml(res_dirs, out_dir):
    ids = tree_ids()
    lines = []
    for typ, name in sorted(defined(res_dirs)):
        v = ids.get(typ, {}).get(name)
        # aapt (v1) wants attr as the first type (0x01): the tree's attr ids (type 0x03) and the ids of
        # its first type (anim, 0x01) can't be kept
        if v is not None and typ != 'attr' and (v >> 16) & 0xff != 1:
            xml_name = name
            if typ == 'style':
                xml_name = name  # the app's styles are written with underscores or dots alike
            lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (typ, xml_name, v))
    # aapt (v1) wants attr as the first type: one attribute of appcompat's pins that, so that an
    # app's anim resources can't take the first type
    lines.append('    <public type="attr" name="colorPrimary" id="0x7f010000" />')
    os.makedirs(os.path.join(out_dir, 'values'), exist_ok=True)
    # aapt wants a pinned id defined as a value, not only by a layout's @+id
    ids = [l.split('name="')[1].split('"')[0] for l in lines if 'type="id"' in l]
    open(os.path.join(out_dir, 'values', 'ids.xml'), 'w').write(
        '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join('    <item type="id" name="%s" />' % i for i in ids))
    open(os.path.join(out_dir, 'values', 'public.xml'), 'w').write(
        '<?xml version="1.0" encoding="utf-8"?>\n<!-- written by build/prepare.py: the ids of the tree\'s R classes -->\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))


def app_packages():
    """The app's own packages that name an R class (import x.R, x.R.y, or a binding's R)."""
    pkgs = set()
    src = os.path.join(ROOT, 'src', 'main', 'java')
    for root, _, files in os.walk(src):
        for f in files:
            text = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
            for p in re.findall(r'\b((?:com|app)\.[\w.]+?)\.R(?:\.|\b)', text):
                pkgs.add(p)
            m = re.search(r'^package\s+([\w.]+)', text, re.M)
            if m and re.search(r'\bR\.(id|layout|string|color|drawable|dimen|style|styleable|mipmap|anim|attr|raw|xml)\b', text):
                pkgs.add(m.group(1))
    return sorted(p for p in pkgs if not p.startswith(('android.', 'androidx.', 'com.google.android.material')))


def resources():
    res = os.path.join(ROOT, 'src', 'main', 'res')
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    lib_res, lib_pkgs = library_res()
    own = [res] if os.path.isdir(res) else []
    pinned = os.path.join(T, 'pinned-res')
    public_xml(own, pinned)
    packages = sorted(set(lib_pkgs + app_packages()) - {APP_PACKAGE})
    h = hashlib.sha1()
    for d in [x for x in own + [manifest, assets, os.path.join(ROOT, 'build', 'prepare.py')] if os.path.exists(x)]:
        for root, _, files in os.walk(d) if os.path.isdir(d) else [(os.path.dirname(d), [], [os.path.basename(d)])]:
            for f in sorted(files):
                p = os.path.join(root, f)
                h.update(('%s %d %d\n' % (p, os.path.getsize(p), os.path.getmtime(p))).encode())
    h.update(('\n'.join(lib_res + packages)).encode())
    key = h.hexdigest()
    apk = os.path.join(T, 'resources.ap_')
    if stamp_ok('resources', key) and os.path.exists(apk):
        return
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    # --non-constant-id: the compiled classes read R's fields, so changed resources never leave stale ids inlined
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--non-constant-id',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk,
           '--extra-packages', ':'.join(packages), '-S', os.path.join(pinned)]
    for d in own:
        cmd += ['-S', d]
    for d in lib_res:
        cmd += ['-S', d]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('prepare: aapt failed')
    sources = glob.glob(os.path.join(gen, '**', '*.java'), recursive=True)
    for src in sources:
        # clean_values took android:lStar (Android 12) out of the styleables; the libraries' code
        # still reads X_android_lStar, so it reads their own lStar attribute in its place.
        text = open(src, encoding='utf-8').read()
        patched = re.sub(r'(public static (final )?int (\w+)_lStar\s*=\s*(\d+);)',
                         r'\1\n        public static \2int \3_android_lStar = \4;', text)
        if patched != text:
            open(src, 'w', encoding='utf-8').write(patched)
    os.makedirs(CLASSES, exist_ok=True)
    argfile = os.path.join(T, 'r-sources.txt')
    open(argfile, 'w').write('\n'.join(sources))
    r = subprocess.run(['javac', '-nowarn', '--release', '17', '-d', CLASSES, '@' + argfile], capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('prepare: javac of R failed')
    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
        % (manifest, assets, apk, APP_PACKAGE))
    stamp_set('resources', key)
    print('prepare: R for %d packages, resources in %s' % (len(packages) + 1, apk))


if __name__ == '__main__':
    unpack_aars()
    unpack_classes()
    mirror_sources()
    resources()
