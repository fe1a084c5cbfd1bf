#!/bin/bash
# Compiles src/main/res with the unpacked AARs' res/ (target/aar/*/res) through Debian's aapt:
# the app's R (the manifest's package) and, for the other packages of build/r-packages.txt and
# every AAR's package, an R whose classes extend the app's, into target/generated-sources/r; the
# resource apk target/resources.ap_, and Robolectric's test_config.properties naming them.
# Run by the build in generate-sources, from the project root.
set -euo pipefail
T=${1:-target}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
res=(-S src/main/res)
pkgs=$(grep -v '^#' build/r-packages.txt | grep . | paste -sd:)
for d in $(python3 build/aar-res.py $T); do res+=(-S "$d"); done
for m in $T/aar/*/AndroidManifest.xml; do
  p=$(grep -oP '\bpackage="\K[^"]+' "$m" | head -1 || true)
  if [ -n "$p" ]; then pkgs="$pkgs:$p"; fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$FRAMEWORK" \
  -J $T/generated-sources/r -F $T/resources.ap_
python3 - "$T" "$pkgs" <<'PY'
import re, sys
main = re.search(r'package="([^"]+)"', open('src/main/AndroidManifest.xml').read()).group(1)
path = sys.argv[1] + '/generated-sources/r/' + main.replace('.', '/') + '/R.java'
src = open(path).read().replace('public static final class ', 'public static class ')
open(path, 'w').write(src)
kinds = re.findall(r'public static class (\w+)', src)
for p in sorted(set(sys.argv[2].split(':')) - {main, ''}):
    body = ''.join(f'    public static final class {k} extends {main}.R.{k} {{}}\n' for k in kinds)
    d = sys.argv[1] + '/generated-sources/r/' + p.replace('.', '/')
    __import__('os').makedirs(d, exist_ok=True)
    open(d + '/R.java', 'w').write(f'package {p};\n\npublic final class R {{\n{body}}}\n')
PY
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(realpath $T)/resources.ap_
android_merged_assets=$PWD/src/main/assets
PROPS
