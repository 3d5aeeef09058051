#!/bin/bash
# Runs in generate-sources (exec-maven-plugin). Arguments (all supplied by the pom):
#   $1 basedir  $2 build directory  $3 file with runtime-scope AAR paths  $4 file with test-scope AAR paths  $5 app package
# 1. unzips every AAR (transitive; order = Maven's resolution order), puts classes.jar + libs/*.jar contents
#    into target/classes (runtime-scope AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor)
# 2. rewrites AAR resources that aapt 1 (Android 10) rejects but aapt 2 accepts (see the comments below),
#    expands <macro> resources (tools/AarResFix.java)
# 3. writes values/public.xml (tools/public-xml.py), runs Debian's aapt over src/main/res + every AAR's res, links against framework-res.apk (API 29),
#    writes target/android/resources.ap_ and the R classes of the library packages (not the app's own R)
# 4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
# Needs: apt-get install aapt android-framework-res unzip
set -euo pipefail
BASE=$1; OUT=$2; MAIN_LIST=$3; TEST_LIST=$4; PKG=$5
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

W=$OUT/android; GEN=$OUT/generated-sources/android-r
rm -rf "$W" "$GEN"; mkdir -p "$W/aars" "$W/r-src" "$GEN" "$OUT/classes" "$OUT/test-classes"

split() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }
mapfile -t MAIN < <(split "$MAIN_LIST")
mapfile -t ALL < <(split "$TEST_LIST")

S_ARGS=(); PKGS=(); i=0
unpack() { # $1 aar  $2 classes dir  $3 use-res(1/0)
  local aar=$1 dest=$2 d
  i=$((i+1)); d=$W/aars/$(printf %03d $i)-$(basename "$aar" .aar)
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
  if [ "$3" = 1 ] && [ -d "$d/res" ]; then
    # framework-res.apk is API 29: drop the AAR's res dirs for API 30+ (-v30, -v31 ...), they name newer android: resources
    for q in "$d"/res/*; do
      if [[ $(basename "$q") =~ -v([0-9]+)$ ]] && (( BASH_REMATCH[1] > ${FRAMEWORK_API:-29} )); then rm -rf "$q"; fi
    done
    # aapt 1 rejects the short <id name=".."/> form, a format= on an android: attr inside a declare-styleable,
    # and a fraction (30%) written as <dimen>
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e '/<attr name="android:lStar"\/>/d' \
      -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    # aapt 1 wants an id defined before a file uses @id/x (aapt 2 does not): make every use in layouts etc. a @+id
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    S_ARGS+=(-S "$d/res")
    PKGS+=("$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -E 's/.*<manifest[^>]*package="([^"]+)".*/\1/')")
  fi
}
for a in "${MAIN[@]}"; do unpack "$a" "$OUT/classes" 1; done
for a in "${ALL[@]}"; do
  case " ${MAIN[*]} " in *" $a "*) ;; *) unpack "$a" "$OUT/test-classes" 0;; esac
done

# aapt2-only <macro> resources (Material 1.8+): expand them
java "$BASE/tools/AarResFix.java" "$W/aars"

# the app's res plus a values/public.xml that gives each resource R.java names the id R.java gives it
APP_RES=$W/app-res; mkdir -p "$APP_RES/values"
[ -d "$BASE/src/main/res" ] && cp -r "$BASE/src/main/res/." "$APP_RES/"
python3 "$BASE/tools/public-xml.py" "$BASE/src/main/java/${PKG//.//}/R.java" "$APP_RES/values/public.xml" \
  "$APP_RES" "${S_ARGS[@]/#-S/}"

EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$PKG" | sort -u | paste -sd: -)
A_ARGS=(); [ -d "$BASE/src/main/assets" ] && A_ARGS=(-A "$BASE/src/main/assets")
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -S "$APP_RES" "${S_ARGS[@]}" "${A_ARGS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$W/r-src" \
  -F "$W/resources.ap_"
{ set +x; } 2>/dev/null

# keep the library R classes, drop the app's own (a hand-written R.java is part of the sources)
APPDIR=${PKG//.//}
(cd "$W/r-src" && find . -name R.java) | while read -r f; do
  d=$(dirname "${f#./}")
  [ "$d" = "$APPDIR" ] && continue
  mkdir -p "$GEN/$d"; cp "$W/r-src/$f" "$GEN/$d/"
done

# android:lStar (API 31) was taken out of ColorStateListItem above; androidx.core (1.7+) still reads
# R.styleable.ColorStateListItem_android_lStar: alias it to the library's own lStar attr index
find "$GEN" -name R.java -exec sed -i -E 's#^(\s*public static final int ColorStateListItem_)lStar = ([0-9]+);#&\n\1android_lStar = \2;#' {} +
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$W/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-resources: ${#MAIN[@]} compile AARs, ${#ALL[@]} test AARs, $((${#S_ARGS[@]}/2)) AAR res dirs, R for: $EXTRA"
