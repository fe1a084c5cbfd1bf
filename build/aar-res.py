#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ (target/aar/<name>/res) to target/res-aar/<name> in the form that
Debian's aapt (v1, framework API 29) reads: <id name> tags as <item type="id">, every @+id declared
up front (aapt v1 takes no forward @id), <macro>s expanded at their uses, fraction dimens as typed items, each attribute once per
declare-styleable and framework attributes without a format, and no android:lStar (its styleable
field stays, on a local attribute) nor folders for API 30 and later. Prints the copied folders, one a line, for build/aapt.sh."""
import os, re, shutil, sys

T = sys.argv[1] if len(sys.argv) > 1 else 'target'
SRC, DST = T + '/aar', T + '/res-aar'
shutil.rmtree(DST, ignore_errors=True)
for name in sorted(os.listdir(SRC)):
    res = os.path.join(SRC, name, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    out = os.path.join(DST, name)
    # Folders for API 30 and later name framework resources that API 29's table lacks.
    shutil.copytree(res, out, ignore=lambda d, fs: [f for f in fs if d == res and
                                                    any(int(v) >= 30 for v in re.findall(r'-v(\d+)', f))])
    xml = [os.path.join(r, f) for r, _, fs in os.walk(out) for f in fs if f.endswith('.xml')]
    macros, ids = {}, set()
    for p in xml:
        t = open(p, encoding='utf-8').read()
        macros.update(re.findall(r'<macro name="([^"]+)">\s*(.*?)\s*</macro>', t, flags=re.S))
        ids.update(re.findall(r'@\+id/([\w.]+)', t))
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    with open(os.path.join(out, 'values', 'aar-ids.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')

    def expand(m):
        v = macros.get(m.group(1), m.group(0))
        return re.sub(r'@macro/([\w.]+)', expand, v) if v != m.group(0) else v
    for r, _, fs in os.walk(out):
        for f in fs:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(r, f)
            t = open(p, encoding='utf-8').read()
            u = re.sub(r'\s+android:lStar="[^"]*"', '', t)
            # A local attribute keeps the libraries' R field (<styleable>_android_lStar).
            u = u.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            u = re.sub(r'@macro/([\w.]+)', expand, u)
            if os.path.basename(r).startswith('values'):
                u = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', u)
                u = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', u)
                u = re.sub(r'<macro name="[^"]*">.*?</macro>', '', u, flags=re.S)
                u = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', u)

                def dedupe(m):
                    seen, lines = set(), []
                    for a in re.findall(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), flags=re.S):
                        n = re.search(r'name="([^"]+)"', a).group(1)
                        if n not in seen:
                            seen.add(n)
                            lines.append(a)
                    lines = [re.sub(r' format="[^"]*"(?= name="android:)', '', a) for a in lines]
                    return m.group(1) + '\n'.join(lines) + m.group(3)
                u = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', dedupe, u, flags=re.S)
            if u != t:
                open(p, 'w', encoding='utf-8').write(u)
    print(out)
