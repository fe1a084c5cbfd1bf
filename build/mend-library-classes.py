#!/usr/bin/env python3
# Mends uses of shrunk library class names to the real class, as the rows of
# docs/library-names.tsv that map a whole class say (shrunk.pkg.X_2<TAB>real.pkg.Class<TAB>library,
# the second column a class name and nothing more). In each file that imports the shrunk class (or
# names it fully qualified), the import and the uses become the real class; a nested class
# (RecyclerView.Adapter) is imported through its outer class. A file is left alone for a row where
# it calls a member on the shrunk class that no row maps, where the real simple name is already
# taken by another import, or where the import has an alias.
#   python3 build/mend-library-classes.py FILE...   (rewrites the files in place; review the diff)
import os, re, sys
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ROWS = {}
for line in open(os.path.join(ROOT, 'docs', 'library-names.tsv')):
    c = line.rstrip('\n').split('\t')
    if len(c) < 2 or not re.fullmatch(r'[\w.]+\.\w+', c[0].strip()) or not re.fullmatch(r'[a-z][\w.]*\.[A-Z][\w.]*', c[1].strip()):
        continue
    a, b = c[0].strip(), c[1].strip()
    if re.search(r'\.[A-Za-z0-9]+_2\.', a) or a.split('.')[-1][0].islower() and not a.endswith('_2'):
        continue  # a member row, not a class
    ROWS.setdefault(a, set()).add(b)
ROWS = {a: b.pop() for a, b in ROWS.items() if len(b) == 1}


def split_real(b):
    parts = b.split('.')
    i = next(k for k, p in enumerate(parts) if p[0].isupper())
    return '.'.join(parts[:i + 1]), '.'.join(parts[i:])  # import, how the code names it


def mend(path):
    t = open(path, encoding='utf-8', errors='surrogateescape').read()
    o = t
    kt = path.endswith('.kt')
    semi = '' if kt else ';'
    for a, b in ROWS.items():
        if a not in t:
            continue
        pkg, sn = a.rsplit('.', 1)
        imp, use = split_real(b)
        isn = imp.rsplit('.', 1)[1]
        imported = re.search(r'^import ' + re.escape(a) + r'[ \t]*' + re.escape(semi) + r'[ \t]*$', t, re.M)
        if re.search(r'^import ' + re.escape(a) + r'\s+as\b', t, re.M):
            continue
        # members called on the shrunk class (other than .class) are not this row's to mend
        refs = [re.escape(a)] + ([r'(?<![\w.$])' + re.escape(sn)] if imported else [])
        if any(re.search(r + r'\.(?!class\b)[A-Za-z_]', t) for r in refs):
            continue
        taken = re.search(r'^import [\w.]+\.' + re.escape(isn) + r'[ \t]*' + re.escape(semi) + r'[ \t]*$', t, re.M)
        own = taken and taken.group(0).split()[1].rstrip(';') == imp
        fq = bool(taken and not own)
        t = re.sub(r'(?<![\w.$])' + re.escape(a) + r'(?![\w$])', b, t.replace(imported.group(0), '\0IMP\0') if imported else t)
        if imported:
            if not fq:
                t = re.sub(r'(?<![\w.$])' + re.escape(sn) + r'(?![\w$])', use, t)
            t = t.replace('\0IMP\0\n', '' if fq or own else 'import ' + imp + semi + '\n').replace('\0IMP\0', '')
            if fq:
                t = re.sub(r'(?<![\w.$])' + re.escape(sn) + r'(?![\w$])', b, t)
    if t != o:
        open(path, 'w', encoding='utf-8', errors='surrogateescape').write(t)
        return True
    return False


if __name__ == '__main__':
    n = sum(mend(p) for p in sys.argv[1:])
    print(f'{n} files mended')
