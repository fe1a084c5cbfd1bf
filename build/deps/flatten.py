#!/usr/bin/env python3
"""Flattens the libraries in build/deps/seeds.txt (one g:a:v a line) with their dependencies, read from
Gradle module metadata (.module) where published, else the .pom, and writes them into pom.xml between
the <!-- libraries:begin --> and <!-- libraries:end --> markers, each with its transitive ones excluded.
AndroidX and Google publish with Gradle metadata that Maven cannot follow (KMP redirects, strict
ranges), so the build names every library itself. Run from the project root: python3 build/deps/flatten.py"""
import json, os, re, subprocess, sys, concurrent.futures as cf
import xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')

def path(g, a, v, ext):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"

def fetch(g, a, v, ext):
    p = path(g, a, v, ext)
    if os.path.exists(p): return p
    r = subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={g}:{a}:{v}:{ext}', '-Dtransitive=false'], capture_output=True)
    return p if os.path.exists(p) else None

def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r'[.-]', v)] + [0 if '-' not in v else -1]

def clean(v):
    m = re.match(r'^[\[(]?([^,\])]+)', v or '')
    return m.group(1) if m else v

def deps_of(g, a, v):
    """returns (artifact_coords (g,a,v,ext) or None, [(g,a,v)])"""
    mod = fetch(g, a, v, 'module')
    if mod:
        j = json.load(open(mod))
        best = None
        for var in j.get('variants', []):
            at = var.get('attributes', {})
            if at.get('org.gradle.usage') != 'java-runtime': continue
            if at.get('org.gradle.category', 'library') != 'library': continue
            plat = at.get('org.jetbrains.kotlin.platform.type')
            score = {'androidJvm': 3, 'jvm': 2, None: 1}.get(plat, 0)
            if at.get('org.gradle.libraryelements') not in (None, 'jar', 'aar'): score -= 0.5
            if score > 0 and (best is None or score > best[0]): best = (score, var)
        if best:
            var = best[1]
            if 'available-at' in var:
                t = var['available-at']
                return None, [(t['group'], t['module'], t['version'])]
            files = var.get('files', [])
            art = None
            for f in files:
                if f['name'].endswith(('.aar', '.jar')):
                    art = (g, a, v, f['name'].rsplit('.', 1)[1]); break
            ds = []
            for d in var.get('dependencies', []):
                ver = d.get('version', {})
                vv = ver.get('strictly') or ver.get('requires') or ver.get('prefers')
                if vv: ds.append((d['group'], d['module'], clean(vv)))
            return art, ds
    pom = fetch(g, a, v, 'pom')
    if not pom: return ('MISSING',), []
    t = ET.parse(pom).getroot()
    ns = {'m': 'http://maven.apache.org/POM/4.0.0'}
    pk = t.find('m:packaging', ns)
    ext = pk.text if pk is not None else 'jar'
    if ext not in ('aar', 'jar'): ext = 'jar' if ext == 'bundle' else ext
    ds = []
    for d in t.findall('m:dependencies/m:dependency', ns):
        sc = d.find('m:scope', ns); op = d.find('m:optional', ns)
        if sc is not None and sc.text not in ('compile', 'runtime'): continue
        if op is not None and op.text == 'true': continue
        vv = d.find('m:version', ns)
        if vv is None or '$' in (vv.text or ''): continue
        ds.append((d.find('m:groupId', ns).text, d.find('m:artifactId', ns).text, clean(vv.text)))
    return (g, a, v, ext), ds

def main():
    seeds = [l.split()[0] for l in open('build/deps/seeds.txt') if l.strip() and not l.startswith('#')]
    want = {}
    for s in seeds:
        g, a, v = s.split(':')[:3]
        want[(g, a)] = v
    pinned = dict(want)
    done, arts = {}, {}
    while True:
        todo = [(g, a, v) for (g, a), v in want.items() if done.get((g, a)) != v]
        if not todo:
            break
        with cf.ThreadPoolExecutor(8) as ex:
            res = list(ex.map(lambda x: (x, deps_of(*x)), todo))
        for (g, a, v), (art, ds) in res:
            done[(g, a)] = v
            arts[(g, a)] = art
            for dg, da, dv in ds:
                if (dg, da) in pinned:
                    continue
                cur = want.get((dg, da))
                if cur is None or vkey(dv) > vkey(cur):
                    want[(dg, da)] = dv
    out = []
    for (g, a), v in sorted(want.items()):
        art = arts.get((g, a))
        if art is None or art[-1] not in ('aar', 'jar') or a == 'kotlin-stdlib-common':
            if art == ('MISSING',):
                sys.exit(f'not served: {g}:{a}:{v}')
            continue
        t = '<type>aar</type>' if art[3] == 'aar' else ''
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    pom = open('pom.xml').read()
    b, e = '<!-- libraries:begin -->', '<!-- libraries:end -->'
    pom = pom[:pom.index(b) + len(b)] + '\n' + '\n'.join(out) + '\n    ' + pom[pom.index(e):]
    open('pom.xml', 'w').write(pom)
    print(f'{len(out)} libraries written to pom.xml')


main()
