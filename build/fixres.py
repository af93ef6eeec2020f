"""Rewrites an unzipped AAR's res/ (built by aapt 2) into what Debian's aapt 1 accepts."""
import os, re, shutil, sys

res = sys.argv[1]
for name in os.listdir(res):
    m = re.search(r"-v(\d+)$", name)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(os.path.join(res, name))
for folder in os.listdir(res):
    for f in os.listdir(os.path.join(res, folder)):
        if not f.endswith(".xml"):
            continue
        p = os.path.join(res, folder, f)
        s = open(p, encoding="utf-8").read()
        o = s
        if folder.startswith("values"):
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", s)
            s = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", s)
            s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                       r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
        else:
            s = re.sub(r'"@id/', '"@+id/', s)
        if s != o:
            open(p, "w", encoding="utf-8").write(s)
