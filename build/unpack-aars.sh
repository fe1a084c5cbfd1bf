#!/bin/bash
# Unpacks each AAR that Maven copied to target/aar-files/ into target/aar/<name>/ (classes.jar,
# libs/, res/, AndroidManifest.xml) and its classes into target/classes, which heads the compile
# and test class paths. Maven itself puts no AAR on a class path. Run by the build, from the root.
set -euo pipefail
T=${1:-target}
mkdir -p $T/aar $T/classes
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  d=$T/aar/$n
  if [ -f "$d/.done" ] && [ "$d/.done" -nt "$f" ]; then continue; fi
  rm -rf "$d" && mkdir -p "$d"
  unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' -d $T/classes; fi
  done
  touch "$d/.done"
done
