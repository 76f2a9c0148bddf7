#!/usr/bin/env bash
# Android build steps that Maven has no plug-in for (run by exec-maven-plugin in generate-sources):
# 1. unzip each resolved AAR (target/aar-list.txt) and its classes into target/classes;
# 2. aapt (Debian's, v1) compiles src/main/res with the AARs' res into R classes and a resource package,
#    and writes Robolectric's test_config.properties;
# 3. stages src/main/java and stubs/ into target/staged-src, less build/excluded-sources.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
# $1: the build directory (default target); $2: the list of sources left out (default build/excluded-sources.txt)
ROOT=$PWD
T=$(realpath -m --relative-to=. "${1:-target}")
EXCLUDED=$(realpath "${2:-build/excluded-sources.txt}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/generated-sources/r

# 1. AARs
res_dirs=()
packages=()
for aar in $(tr ':' '\n' < $T/aar-list.txt); do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>/dev/null || true
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
    if [ -d "$dir/res" ]; then
      # aapt v1 fix-ups: <id name=..> in values, format= on android: attrs in declare-styleable, @id/ in layouts
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      rm -rf "$dir"/res/*-v31 "$dir"/res/*-v33 "$dir"/res/*-v34
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# 2. Resources: one table, R under the app's package, its other R packages and each library's
APP_PACKAGES=com.lanravio:in.dravivo.ui:app:butterknife:com.google.android.libraries.places
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${res_dirs[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$APP_PACKAGES:$extra" \
  --output-text-symbols $T -F $T/resources.ap_
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=in.dravivo.leadrapp
EOF

# 3. Staged sources
rm -rf $T/staged-src && mkdir -p $T/staged-src
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' \
  | { grep -vxF -f "$EXCLUDED" || true; } | tar -cf - -T -) | tar -C "$ROOT/$T/staged-src" -xf -
if [ -d stubs ]; then
  (cd stubs && find . -type f \( -name '*.java' -o -name '*.kt' \) | tar -cf - -T -) | tar -C "$ROOT/$T/staged-src" -xf -
fi
