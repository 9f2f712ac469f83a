#!/usr/bin/env python3
"""Writes src/main/res/values/ids.xml and public.xml so that aapt gives every resource in
src/main/res the id that the given R.java holds. Run it after adding or removing a resource."""
import glob, os, re

top = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..")
res = os.path.join(top, "src/main/res")
rjava = open(os.path.join(top, "src/main/java/com/telnonix/huanghai/R.java"), encoding="utf-8").read()

ids = {}
for block in re.finditer(r"public static final class (\w+) \{(.*?)\n\t\}", rjava, re.S):
    if block.group(1) == "styleable":
        continue
    for name, value in re.findall(r"public static final int (\w+) = (0x[0-9a-f]+);", block.group(2)):
        ids[(block.group(1), name)] = value

defined = set()
layout_ids = set()
for path in glob.glob(os.path.join(res, "*", "*")):
    folder, file = os.path.basename(os.path.dirname(path)), os.path.basename(path)
    if file in ("public.xml", "ids.xml"):
        continue
    text = open(path, encoding="utf-8", errors="ignore").read() if file.endswith(".xml") else ""
    layout_ids.update(re.findall(r"@\+id/(\w+)", text))
    if folder.startswith("values"):
        for tag, name in re.findall(r"<(string|color|dimen|style|attr|integer|bool|array|string-array|integer-array|item type=\"id\")\s[^>]*?name=\"([\w.]+)\"", text):
            kind = {"string-array": "array", "integer-array": "array", 'item type="id"': "id"}.get(tag, tag)
            defined.add((kind, name))
        for name in re.findall(r"<item\s+name=\"([\w.]+)\"\s+type=\"id\"", text):
            defined.add(("id", name))
    else:
        defined.add((folder.split("-")[0], file.split(".")[0]))

values = os.path.join(res, "values")
with open(os.path.join(values, "ids.xml"), "w", encoding="utf-8") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for name in sorted(layout_ids):
        if ("id", name) in ids and ("id", name) not in defined:
            f.write('    <item type="id" name="%s"/>\n' % name)
            defined.add(("id", name))
    f.write("</resources>\n")
with open(os.path.join(values, "public.xml"), "w", encoding="utf-8") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for kind, name in sorted(defined):
        value = ids.get((kind, name.replace(".", "_")))
        if value:
            f.write('    <public type="%s" name="%s" id="%s"/>\n' % (kind, name, value))
        else:
            print("not in R.java:", kind, name)
    f.write("</resources>\n")
