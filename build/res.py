#!/usr/bin/env python3
"""generate-sources step: AAR classes into target/classes,
AAR res rewritten for aapt1, one aapt call for R of every package, lStar alias, test_config.properties."""
import glob, io, os, re, shutil, subprocess, sys, zipfile

T = "target"; AARS = f"{T}/aars"; EX = f"{T}/aar"; CLS = f"{T}/classes"; GEN = f"{T}/generated-sources/r"
APK = f"{T}/resources.ap_"; MAN = "src/main/AndroidManifest.xml"; RES = "src/main/res"; ASSETS = "src/main/assets"
APP = "de.kiosk.wp.android"
# every package whose R the project's code uses (same R in each)
PROJECT_R = ["com.velrotor.reader", "com.velrotor.reader.base", "com.velrotor.reader.dfp", "com.velrotor.reader.snowplow",
             "com.velrotor.reader.sollazoWebWidgets", "dk.velrotor.news_modules", "dk.velrotor.dfp"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def mtime(p):
    return os.path.getmtime(p) if os.path.exists(p) else 0


def newest(*roots):
    m = 0
    for r in roots:
        for d, _, fs in os.walk(r):
            m = max([m, mtime(d)] + [mtime(os.path.join(d, f)) for f in fs])
        m = max(m, mtime(r))
    return m


def rewrite(path, values):
    s = open(path, encoding="utf-8").read()
    if values:
        s = re.sub(r"<id (name=\"[^\"]*\")", r'<item type="id" \1', s).replace("</id>", "</item>")
        s = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), s)
        s = re.sub(r'<attr name="android:lStar"\s*/>', "", s)
        s = re.sub(r'<dimen (name="[^"]*")>([^<]*%)</dimen>', r'<item type="dimen" format="fraction" \1>\2</item>', s)
    else:
        s = s.replace('"@id/', '"@+id/')
    open(path, "w", encoding="utf-8").write(s)


def extract():
    """Unzip every AAR once; redone only when an AAR or this script is newer than the stamp."""
    stamp = f"{EX}/packages.txt"
    aars = sorted(glob.glob(f"{AARS}/*.aar"))
    if mtime(stamp) > max([mtime(__file__)] + [mtime(a) for a in aars]) and mtime(f"{CLS}/androidx"):
        return open(stamp).read().split()
    shutil.rmtree(EX, ignore_errors=True)
    pkgs = []
    for aar in aars:
        out = f"{EX}/{os.path.basename(aar)[:-4]}"
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [f"{out}/classes.jar"] + glob.glob(f"{out}/libs/*.jar"):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as j:
                    j.extractall(CLS)
        m = re.search(r'package="([^"]+)"', open(f"{out}/AndroidManifest.xml", encoding="utf-8").read())
        if m and os.path.isdir(f"{out}/res"):
            pkgs.append(m.group(1))
            for d in os.listdir(f"{out}/res"):
                q = re.search(r"-v(\d+)$", d)
                if q and int(q.group(1)) >= 30:
                    shutil.rmtree(f"{out}/res/{d}")
                    continue
                for f in glob.glob(f"{out}/res/{d}/*.xml"):
                    rewrite(f, d.startswith("values"))
    open(stamp, "w").write("\n".join(pkgs) + "\n")
    return pkgs


def main():
    pkgs = extract()
    srcs = [p for p in (RES, ASSETS, MAN) if os.path.exists(p)]
    if mtime(APK) < max(newest(*srcs), mtime(f"{EX}/packages.txt")):
        tmp = f"{T}/r-tmp"
        shutil.rmtree(tmp, ignore_errors=True)
        os.makedirs(tmp)
        cmd = ["aapt", "package", "-f", "-m", "-J", tmp, "-M", MAN, "-I", FRAMEWORK, "--auto-add-overlay",
               "--extra-packages", ":".join(sorted(set(pkgs) | set(PROJECT_R))), "-F", APK]
        if os.path.isdir(RES):
            cmd += ["-S", RES]
        cmd += [a for d in sorted(glob.glob(f"{EX}/*/res")) for a in ("-S", d)]
        if os.path.isdir(ASSETS):
            cmd += ["-A", ASSETS]
        if subprocess.call(cmd):
            os.path.exists(APK) and os.remove(APK)
            sys.exit("aapt failed")
        shutil.rmtree(GEN, ignore_errors=True)
        for r in glob.glob(f"{tmp}/**/R.java", recursive=True):
            s = re.sub(r"\s*/\*\*.*?\*/", "", open(r).read(), flags=re.S)  # aapt's javadoc: ~80% of the bytes
            s = re.sub(r"(public static final int ColorStateListItem_)lStar( = \w+;)", r"\g<0>\n\1android_lStar\2", s)
            out = GEN + r[len(tmp):]
            os.makedirs(os.path.dirname(out), exist_ok=True)
            open(out, "w").write(s)
    a = os.path.abspath
    os.makedirs(f"{CLS}/com/android/tools", exist_ok=True)
    open(f"{CLS}/com/android/tools/test_config.properties", "w").write(
        f"android_merged_manifest={a(MAN)}\nandroid_merged_assets={a(ASSETS)}\n"
        f"android_resource_apk={a(APK)}\nandroid_custom_package={APP}\n")


main()
