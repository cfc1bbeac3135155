#!/usr/bin/env python3
"""Compiles src/main/AndroidManifest.xml and src/main/res, with the res folder of every AAR that the
build unpacked, into the R classes (the app's and each library's package) and the resource package
that Robolectric reads.  Usage: aapt.py AAR_DIR R_DIR APK

Debian's aapt is the older aapt: each AAR's res is copied first with what it cannot read rewritten
(<id> tags, <macro> resources, formats given to android: attributes, forward @id references),
the folders for API levels above its framework's (29) left out, and the framework attributes that
29 lacks dropped from styles and kept in styleables under an app attribute android_NAME, so that
the libraries' R fields stay."""
import os, re, shutil, subprocess, sys

aars, rdir, apk = sys.argv[1:4]
root = os.path.dirname(os.path.abspath(__file__))
fixed = os.path.join(os.path.dirname(os.path.abspath(aars)), "res-" + os.path.basename(aars))
shutil.rmtree(fixed, ignore_errors=True)

framework = "/usr/share/android-framework-res/framework-res.apk"
dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
known = set(re.findall(r"android:attr/(\w+)", dump))
newer = set()

macros = {}
for dirpath, _, files in os.walk(aars):
    for f in files:
        if f.endswith(".xml") and "/res/values" in dirpath:
            text = open(os.path.join(dirpath, f), encoding="utf-8").read()
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))

def fix(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
    text = re.sub(r'(<attr) format="[^"]*"( name="android:)', r"\1\2", text)
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    def newer_attr(m):
        if m.group(2) in known:
            return m.group(0)
        newer.add(m.group(2))
        return m.group(1) + "android_" + m.group(2)
    text = re.sub(r'(<attr name=")android:(\w+)', newer_attr, text)
    text = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>', lambda m: m.group(0) if m.group(1) in known else "", text)
    return text

res, pkgs = [], ["ir.lanrodor.core"]  # the core module's R, merged into the app's
for d in sorted(os.path.join(p, n) for p, ds, _ in os.walk(aars) for n in ds if n.endswith(".aar.d")):
    manifest = open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read()
    pkgs.append(re.search(r'package="([^"]+)"', manifest).group(1))
    if os.path.isdir(os.path.join(d, "res")):
        out = os.path.join(fixed, str(len(res) // 2))
        shutil.copytree(os.path.join(d, "res"), out, ignore=lambda p, names: [
            n for n in names if re.search(r"-v(\d+)$", n) and int(re.search(r"-v(\d+)$", n).group(1)) > 29])
        for p, _, files in os.walk(out):
            for f in files:
                if f.endswith(".xml"):
                    path = os.path.join(p, f)
                    text = open(path, encoding="utf-8").read()
                    open(path, "w", encoding="utf-8").write(fix(text))
        res += ["-S", out]

os.makedirs(os.path.join(fixed, "newer", "values"))
with open(os.path.join(fixed, "newer", "values", "attrs.xml"), "w") as f:
    f.write("<resources>\n" + "".join('<attr name="android_%s"/>\n' % n for n in sorted(newer)) + "</resources>\n")
res += ["-S", os.path.join(fixed, "newer")]

shutil.rmtree(rdir, ignore_errors=True)
os.makedirs(rdir)
subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", os.path.join(root, "src/main/AndroidManifest.xml"), "-S", os.path.join(root, "src/main/res"), *res,
                "-A", os.path.join(root, "src/main/assets"),
                "-I", framework, "-J", rdir, "-F", apk,
                "--extra-packages", ":".join(pkgs)], check=True)
