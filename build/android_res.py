#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): what the Android Gradle plugin would do, with Debian's aapt.

- Unpacks every aar copied to target/aars and puts its classes.jar (and libs/*.jar) into target/classes,
  so the compilers and the tests see them; the test-only aars in target/test-aars go to target/test-classes.
- Stages the aars' resources with fix-ups for aapt v1 (it knows the framework only up to API 29):
  aapt2's <id name=".."/> shorthand, and android: attributes newer than API 29 (a styleable entry becomes
  a plain attribute of the same R field name; a style item or layout attribute is dropped).
- Runs one `aapt package` over the app's and the aars' resources, writing R.java for the app and every
  library package, and target/resources.apk with the assets.
- Writes com/android/tools/test_config.properties, the file Robolectric reads to find the manifest and apk.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "no.alvatix.grus"

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, "target")
classes = os.path.join(target, "classes")


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/([A-Za-z0-9_]+):", out))


def fix_values(text, known, new_attrs):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

    def styleable_attr(m):
        name = m.group(1)
        if name in known:
            return m.group(0)
        new_attrs.add(name)
        return '<attr name="android_%s"/>' % name
    text = re.sub(r'<attr name="android:([A-Za-z0-9_]+)"\s*/>', styleable_attr, text)
    text = re.sub(r'<item name="android:([A-Za-z0-9_]+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if m.group(1) in known else "", text, flags=re.S)
    return text


def fix_xml(text, known):
    return re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                  lambda m: m.group(0) if m.group(1) in known else "", text)


def stage_aars():
    known = framework_attrs()
    new_attrs, packages, res_dirs = set(), [], []
    for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        unpacked = os.path.join(target, "aar", name)
        shutil.rmtree(unpacked, ignore_errors=True)
        zipfile.ZipFile(aar).extractall(unpacked)
        for jar in [os.path.join(unpacked, "classes.jar")] + glob.glob(os.path.join(unpacked, "libs", "*.jar")):
            if os.path.exists(jar):
                zipfile.ZipFile(jar).extractall(classes)
        r_txt = os.path.join(unpacked, "R.txt")
        res = os.path.join(unpacked, "res")
        if not (os.path.exists(r_txt) and os.path.getsize(r_txt) > 0):
            continue
        manifest = open(os.path.join(unpacked, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        if not os.path.isdir(res):
            continue
        for path in glob.glob(os.path.join(res, "*", "*.xml")):
            text = open(path, encoding="utf-8").read()
            folder = os.path.basename(os.path.dirname(path))
            fixed = fix_values(text, known, new_attrs) if folder.startswith("values") else fix_xml(text, known)
            if fixed != text:
                open(path, "w", encoding="utf-8").write(fixed)
        res_dirs.append(res)
    extra = os.path.join(target, "aar", "aapt-fixups", "res", "values")
    os.makedirs(extra, exist_ok=True)
    with open(os.path.join(extra, "attrs.xml"), "w") as f:
        f.write("<resources>\n%s</resources>\n" % "".join(
            '    <attr name="android_%s" format="string"/>\n' % a for a in sorted(new_attrs)))
    res_dirs.append(os.path.dirname(extra))
    return packages, res_dirs


def main():
    os.makedirs(classes, exist_ok=True)
    for aar in glob.glob(os.path.join(target, "test-aars", "*.aar")):
        jar = zipfile.ZipFile(aar).extract("classes.jar", os.path.join(target, "test-aar", os.path.basename(aar)))
        zipfile.ZipFile(jar).extractall(os.path.join(target, "test-classes"))
    packages, res_dirs = stage_aars()
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    app_res = os.path.join(root, "src", "main", "res")
    assets = os.path.join(root, "src", "main", "assets")
    manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(target, "resources.apk")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-I", FRAMEWORK, "-M", manifest,
           "-J", gen, "-F", apk, "--custom-package", APP_PACKAGE,
           "--extra-packages", ":".join(sorted(set(packages)))]
    for res in ([app_res] if os.path.isdir(app_res) else []) + res_dirs:
        cmd += ["-S", res]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    result = subprocess.run(cmd)
    if result.returncode:
        sys.exit(result.returncode)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, apk, APP_PACKAGE))


if __name__ == "__main__":
    main()
