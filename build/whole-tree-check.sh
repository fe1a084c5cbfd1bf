#!/bin/bash
# Compiles the whole of src/main/java, whatever excluded-sources.txt says, in its own folder
# (target-whole/), and prints the errors grouped by file, most first, with a count a file; it does
# not fail. Kotlin compiles first: javac runs only once Kotlin has no errors, so Java's show late.
#   bash build/whole-tree-check.sh [PATH-PREFIX]   only files under src/main/java/PATH-PREFIX
# The full log stays in target-whole/compile.log, the grouped report in target-whole/errors.txt.
# It leaves out the copies of classes that stand twice named in build/whole-tree-skip.txt.
# The whole tree wants more heap than the build: 12 GB unless MAVEN_OPTS says otherwise.
cd "$(dirname "$0")/.."
mkdir -p target-whole
grep -v '^#' build/whole-tree-skip.txt > target-whole/no-exclusions.txt
MAVEN_OPTS="${MAVEN_OPTS:--Xmx12g -Xss8m}" mvn -B compile -Dbuild.dir="$PWD/target-whole" -Dexclusions.file="$PWD/target-whole/no-exclusions.txt" \
  > target-whole/compile.log 2>&1 || true
python3 - "${1:-}" <<'PY'
import collections, re, sys
prefix = sys.argv[1]
errs = collections.defaultdict(list)
for line in open('target-whole/compile.log', errors='replace'):
    m = re.match(r'\[ERROR\] (?:e: )?(?:file://)?\S*?/included-src/(\S+?\.(?:kt|java))[:\[(]+(\d+)[,:](\d+)\)?\]?:? ?(.*)', line)
    if m and m.group(1).startswith(prefix):
        errs[m.group(1)].append(f'  {m.group(2)}:{m.group(3)} {m.group(4).strip()}')
with open('target-whole/errors.txt', 'w') as out:
    for f, es in sorted(errs.items(), key=lambda x: -len(x[1])):
        out.write(f'{f} ({len(es)})\n' + '\n'.join(dict.fromkeys(es)) + '\n')
print(f'{sum(map(len, errs.values()))} errors in {len(errs)} files' + (f' under {prefix}' if prefix else ''))
kotlin_failed = any('kotlin-maven-plugin' in l and 'Compilation failure' in l for l in open('target-whole/compile.log', errors='replace'))
print('Kotlin had errors, so javac did not run.' if kotlin_failed else 'Kotlin compiled; the Java errors are included.')
print('Grouped report: target-whole/errors.txt; log: target-whole/compile.log')
PY
