#!/usr/bin/env bash
# Links the app's resources with those of its AARs (Debian's aapt2), unpacks the AARs' classes,
# and writes the R classes of the libraries. The committed R.java files stay the R of their
# packages: their ids are kept through --stable-ids and the generated copies are dropped.
set -euo pipefail
target=$1
cd "$(dirname "$0")/.."
work=$target/aapt; rdir=$target/generated-sources/r; classes=$target/classes
rm -rf "$work" "$rdir"; mkdir -p "$work/res" "$rdir" "$classes"
framework=/usr/share/android-framework-res/framework-res.apk

packages=(); libzips=()
for aar in "$target"/aar/*.aar "$target"/plugins/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); dir=$work/res/$name
  mkdir -p "$dir"
  unzip -qo "$aar" 'classes.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$classes"
  # Kotlin finds the libraries' top-level functions (lifecycleScope, bundleOf, ...) through these.
  [ -f "$dir/classes.jar" ] && { unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true; }
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$work/$name.zip"
    libzips+=(-R "$work/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# lines "com.quariza.shadowalk:layout/activity_splash = 0x7f0d0043" from the committed R.java
awk '/static final class/ { type = $5 }
     /public static int [A-Za-z0-9_]+ = [0-9]+;/ && type != "styleable" {
       name = $4; gsub(/_/, ".", name)
       if (type != "style") name = $4
       printf "com.quariza.shadowalk:%s/%s = 0x%x\n", type, name, $6 + 0 }' \
  src/main/java/com/quariza/shadowalk/R.java > "$work/stable-ids.txt"

aapt2 compile --dir src/main/res -o "$work/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${libzips[@]}" "$work/app.zip" --java "$rdir" \
  --extra-packages "$extra" --stable-ids "$work/stable-ids.txt" --no-version-vectors
rm -f "$rdir/com/quariza/shadowalk/R.java" "$rdir/com/brarivex/bravedns/R.java"
