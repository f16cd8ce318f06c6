#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:
#  1. the compiled source tree: src/main/java less the files named in src/build/left-out.txt;
#  2. every AAR: classes.jar into target/classes (test-only AARs into target/test-classes), res/ kept for linking;
#  3. Debian's aapt2: the app's res/ with the AARs' res/, ids kept by src/main/stable-ids.txt,
#     giving R classes for each package the code takes R from and target/resources.ap_ for Robolectric.
set -euo pipefail
BASE=$1; OUT=$2; FRAMEWORK=$3
MAIN_AARS=$OUT/aar-files/main; ALL_AARS=$OUT/aar-files/all
AAR_DIR=$OUT/aar; GEN=$OUT/generated-sources/aapt
MANIFEST=$BASE/src/main/AndroidManifest.xml

# 1. sources
SRC=$OUT/src-main
rm -rf "$SRC"; mkdir -p "$SRC"
cp -al "$BASE/src/main/java/." "$SRC/"
{ grep -vE '^\s*(#|$)' "$BASE/src/build/left-out.txt" || true; } | sed 's/\s*$//' | (cd "$SRC" && xargs -r rm -f --)

# 2. AARs
mkdir -p "$AAR_DIR" "$OUT/classes" "$OUT/test-classes"
res_dirs=(); pkgs=()
for f in "$ALL_AARS"/*.aar; do
  name=$(basename "$f" .aar); d=$AAR_DIR/$name
  if [ -e "$MAIN_AARS/$name.aar" ]; then classes=$OUT/classes; main=1; else classes=$OUT/test-classes; main=0; fi
  # AARs built on the old support library get their classes pointed at androidx (src/build/Jetify.java)
  jet=0; case $name in refresh-layout-kernel-*) jet=1;; esac
  stamp=$classes/.aar-km-$name; [ $jet = 0 ] || stamp=$stamp-jetified
  if [ ! -e "$stamp" ] || [ "$f" -nt "$stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qq -o "$f" -d "$d" -x 'jni/*' 'prefab/*' 2>/dev/null || [ $? -eq 11 ]   # 11: nothing to leave out
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$j" ] && [ $jet = 1 ]; then
        rm -rf "$d/jetified"; unzip -qq -o "$j" -d "$d/jetified" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
        java "$BASE/src/build/Jetify.java" "$d/jetified"; cp -r "$d/jetified/." "$classes/"; continue
      fi
      [ -e "$j" ] && unzip -qq -o "$j" -d "$classes" -x 'META-INF/*' 2>/dev/null || true
      # Kotlin finds a library's top-level functions (toColorInt, viewModelScope, ...) through its module file
      [ -e "$j" ] && unzip -qq -o "$j" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true
    done
    touch "$stamp"
  fi
  [ $main = 1 ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_dirs+=("$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
# packages whose R the app's code reads (their names are written in the manifest's comment "r-packages: a:b:c")
app_pkgs=$(sed -n 's/.*r-packages: *\([^ ]*\).*/\1/p' "$MANIFEST" | head -1 | tr ':' '\n')
extra=$(printf '%s\n' "${pkgs[@]}" $app_pkgs | sort -u | paste -sd: -)

# framework attributes newer than framework-res.apk (see src/build/framework-extra)
FW_EXTRA=$OUT/framework-extra.apk
aapt package -f -x -M "$BASE/src/build/framework-extra/AndroidManifest.xml" -S "$BASE/src/build/framework-extra/res" \
  -I "${FRAMEWORK%%:*}" -F "$FW_EXTRA" 2>&1 | { grep -v '^ResourceType W' || true; }
inc=(); IFS=: read -ra _fw <<< "$FRAMEWORK:$FW_EXTRA"; for f in "${_fw[@]}"; do inc+=(-I "$f"); done

# 3. aapt2
rm -rf "$GEN"; mkdir -p "$GEN"
FLAT=$OUT/aapt2-flat; mkdir -p "$FLAT"; link_args=()
for dir in "${res_dirs[@]}"; do
  z=$FLAT/$(basename "$(dirname "$dir")").zip
  [ -e "$z" ] || aapt2 compile --dir "$dir" -o "$z"
  link_args+=(-R "$z")
done
APP_FLAT=$FLAT/app.zip; rm -f "$APP_FLAT"
if [ -d "$BASE/src/main/res" ] && [ -n "$(ls -A "$BASE/src/main/res")" ]; then
  aapt2 compile --dir "$BASE/src/main/res" -o "$APP_FLAT"
  link_args+=(-R "$APP_FLAT")   # -R is an overlay: the last wins, so the app goes last
fi
stable=(); [ -f "$BASE/src/main/stable-ids.txt" ] && stable=(--stable-ids "$BASE/src/main/stable-ids.txt")
aapt2 link -o "$OUT/resources.ap_" "${inc[@]}" --manifest "$MANIFEST" \
  "${link_args[@]}" --auto-add-overlay --no-version-vectors \
  --java "$GEN" --extra-packages "$extra" "${stable[@]}" \
  --emit-ids "$OUT/emitted-ids.txt" --output-text-symbols "$OUT/R.txt"
