#!/bin/bash
# Java errors of the listed files, before Kotlin is clean: javac over every .java file that
# excluded-sources.txt names (under PATH-PREFIX if given), against the built classes
# (target/classes, from the last `mvn compile`) and the library jars. Errors that only name a
# class declared in a listed Kotlin file are left out (those resolve when the Kotlin joins).
# The copies of classes that stand twice named in build/whole-tree-skip.txt are left out too.
#   bash build/java-check.sh [PATH-PREFIX]
# Report: target-java/errors.txt (per file, most first); log: target-java/javac.log
cd "$(dirname "$0")/.."
set -e
P="${1:-}"
DEPS=$(ls ../shared/tools/deps /work/shared/tools/deps 2>/dev/null | head -1)
mkdir -p target-java/out
# target/classes must be current: build first (mvn -B -q compile) after pulling or editing built files.
[ -d target/classes ] || mvn -B -q compile -DskipTests
[ -s target-java/cp.txt ] && [ target-java/cp.txt -nt pom.xml ] || \
  mvn -B -q dependency:build-classpath -Dmdep.outputFile=target-java/cp.txt -Dmdep.includeTypes=jar >/dev/null
python3 - "$P" "$DEPS" <<'PY'
import os, re, sys, importlib.util, importlib.machinery
loader = importlib.machinery.SourceFileLoader('deps', sys.argv[2])
spec = importlib.util.spec_from_loader('deps', loader); d = importlib.util.module_from_spec(spec); loader.exec_module(d)
files = set()
for root, _, fs in os.walk('src/main/java'):
    for f in fs:
        if f.endswith(('.java', '.kt')):
            files.add(os.path.relpath(os.path.join(root, f), 'src/main/java'))
ex = d.listed('excluded-sources.txt', files)
skip = set(l.strip() for l in open('build/whole-tree-skip.txt') if l.strip() and not l.startswith('#'))
ex = set(f for f in ex if f not in skip)
java = sorted(f for f in ex if f.endswith('.java'))
# every listed Java file goes to javac (they name each other); the report keeps PATH-PREFIX's
open('target-java/files.txt', 'w').write('\n'.join('src/main/java/' + f for f in java) + '\n')
kt = set()
for f in ex:
    if f.endswith('.kt'):
        base = os.path.basename(f)[:-3]
        kt.add(base); kt.add(base + 'Kt')
        pk = re.search(r'^package\s+([\w.]+)', open('src/main/java/' + f, errors='replace').read(), re.M)
        if pk: kt.add('package:' + pk.group(1))
        for m in re.finditer(r'^\s*(?:(?:public|internal|private|data|sealed|abstract|open|enum|annotation|inline|value|fun)\s+)*(?:class|object|interface)\s+([A-Za-z_][A-Za-z0-9_]*)', open('src/main/java/' + f, errors='replace').read(), re.M):
            kt.add(m.group(1))
open('target-java/kt-names.txt', 'w').write('\n'.join(sorted(kt)) + '\n')
PY
rm -rf target-java/out; mkdir -p target-java/out
javac -J-Xmx6g -J-Xss8m -nowarn -Xmaxerrs 1000000 -XDshould-stop.ifError=FLOW -proc:none -encoding UTF-8 \
  -d target-java/out -cp "target/classes:$(cat target-java/cp.txt)" @target-java/files.txt > target-java/javac.log 2>&1 || true
python3 - "$P" <<'PY'
import collections, re, sys
prefix = sys.argv[1]
kt = set(l.strip() for l in open('target-java/kt-names.txt'))
errs = collections.defaultdict(list)
lines = open('target-java/javac.log', errors='replace').read().split('\n')
i = 0
while i < len(lines):
    m = re.match(r'src/main/java/(\S+\.java):(\d+): error: (.*)', lines[i])
    if not m:
        i += 1; continue
    f, ln, msg = m.group(1), m.group(2), m.group(3)
    j = i + 1; extra = []
    while j < len(lines) and not re.match(r'\S+\.java:\d+: error:', lines[j]) and not re.match(r'\d+ errors?$', lines[j]):
        if lines[j].strip().startswith(('symbol:', 'location:')): extra.append(lines[j].strip())
        j += 1
    i = j
    text = msg + ' ' + ' '.join(extra)
    names = set(re.findall(r'(?:symbol|location):\s+(?:class|variable|interface)\s+([A-Za-z_][A-Za-z0-9_.]*)', text))
    names |= {n.split('.')[-1] for n in names}
    pk = re.search(r'package ([\w.]+) does not exist', msg)
    if names & kt or (pk and ('package:' + pk.group(1) in kt or pk.group(1).split('.')[-1] in kt)):
        continue
    if f.startswith(prefix):
        errs[f].append(f'  {ln}: {text}')
with open('target-java/errors.txt', 'w') as out:
    for f, es in sorted(errs.items(), key=lambda x: -len(x[1])):
        out.write(f'{f} ({len(es)})\n' + '\n'.join(dict.fromkeys(es)) + '\n')
print(f'{sum(map(len, errs.values()))} Java errors in {len(errs)} listed files' + (f' under {prefix}' if prefix else '') +
      ' (errors naming classes of listed Kotlin files left out)')
print('Report: target-java/errors.txt; log: target-java/javac.log')
PY
