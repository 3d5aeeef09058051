#!/usr/bin/env python3
"""Writes a values/public.xml that pins every resource named in R.java to the id R.java gives it,
for each such resource that one of the res folders defines (the app's own or an AAR's).
Usage: public-xml.py R.java OUT.xml RES_DIR..."""
import pathlib
import re
import sys

r_java, out, *res_dirs = sys.argv[1:]
res_dirs = [d for d in res_dirs if d]
wanted = {}
kind = None
for line in open(r_java, encoding="utf-8"):
    m = re.match(r"\s*public static final class (\w+)", line)
    if m:
        kind = m.group(1)
        continue
    m = re.match(r"\s*public static final int (\w+) = (\d+);", line)
    if m and kind != "styleable":
        wanted[(kind, m.group(1))] = int(m.group(2))
# app/resources/{Animator,Drawable}Resources.java (beside the app package's root) give library animators and
# drawables their ids the same way; blank finals get theirs in a static block ("name = 123;")
src_root = pathlib.Path(r_java).parents[len(re.search(r"package ([\w.]+);", open(r_java, encoding="utf-8").read()).group(1).split("."))]
for kind, cls in (("animator", "AnimatorResources"), ("drawable", "DrawableResources")):
    f = src_root / "app" / "resources" / (cls + ".java")
    if f.exists():
        for m in re.finditer(r"^\s*(?:public static final int )?(\w+) = (\d+);", f.read_text(encoding="utf-8"), re.M):
            wanted[(kind, m.group(1))] = int(m.group(2))

FILE_TYPES = {"anim", "animator", "color", "drawable", "font", "layout", "menu", "mipmap", "raw", "xml"}
VALUE_TAG = re.compile(r"<(string|color|dimen|style|attr|item|bool|integer|drawable)\s([^>]*)>")
defined = {}
layout_ids, value_ids = set(), set()  # aapt 1 wants an id written only as @+id/x declared in values too
for res in res_dirs:
    for f in pathlib.Path(res).glob("*/*"):
        folder = f.parent.name.split("-")[0]
        name = f.name.split(".")[0]
        if folder in FILE_TYPES:
            defined[(folder, name)] = name
        if f.suffix != ".xml":
            continue
        text = f.read_text(encoding="utf-8", errors="ignore")
        for m in re.finditer(r"@\+id/(\w+)", text):
            defined[("id", m.group(1))] = m.group(1)
            layout_ids.add(m.group(1))
        if folder != "values":
            continue
        for m in VALUE_TAG.finditer(text):
            attrs = dict(re.findall(r'(\w+)="([^"]*)"', m.group(2)))
            name = attrs.get("name", "")
            kind = attrs.get("type") if m.group(1) == "item" else m.group(1)
            if kind and name and not name.startswith("android:"):
                defined[(kind, name.replace(".", "_"))] = name
                if kind == "id":
                    value_ids.add(name)

with open(out, "w", encoding="utf-8") as w:
    w.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
    for name in sorted(n for n in layout_ids - value_ids if ("id", n) in wanted):
        w.write(f'  <item type="id" name="{name}"/>\n')
    for (kind, name), value in sorted(wanted.items()):
        if (kind, name) in defined:
            w.write(f'  <public type="{kind}" name="{defined[(kind, name)]}" id="0x{value:08x}"/>\n')
    w.write("</resources>\n")
