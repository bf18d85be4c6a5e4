#!/bin/bash
# Android resources for a Maven build without the Android SDK (run by exec-maven-plugin at generate-sources).
#   android-res.sh BASEDIR TARGETDIR APP_PACKAGE
# In:  TARGETDIR/aars/*.aar (maven-dependency-plugin copy-dependencies), BASEDIR/src/main/{AndroidManifest.xml,res,assets},
#      the committed R.java files under BASEDIR/src/main/java (their ids are pinned with aapt2 --stable-ids).
# Out: TARGETDIR/classes/            classes of every AAR (classes.jar + libs/*.jar), so javac/kotlinc/surefire see them
#      TARGETDIR/generated-sources/aapt/**/R.java   R of every AAR package that has symbols (not the app's own packages)
#      TARGETDIR/res/resources.ap_   linked resources + binary manifest, for Robolectric (android_resource_apk)
# Needs: Debian packages aapt (it ships /usr/bin/aapt2) and android-framework-res (API 29 framework-res.apk); unzip or jar; perl.
set -euo pipefail
BASE=$1; T=$2; PKG=$3
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT2=${AAPT2:-aapt2}
command -v "$AAPT2" >/dev/null || { echo "android-res: $AAPT2 not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-res: $FW not found (apt-get install -y android-framework-res)" >&2; exit 1; }
X=$T/aar; GEN=$T/generated-sources/aapt; OUT=$T/res; CLS=$T/classes
rm -rf "$X" "$GEN" "$OUT"; mkdir -p "$X" "$GEN" "$OUT/flat" "$OUT/res" "$CLS"

unz() { # unz ARCHIVE DESTDIR [unzip exclude patterns...]
  local a=$1 d=$2; shift 2
  if command -v unzip >/dev/null; then unzip -qqo "$a" -d "$d" ${1:+-x "$@"} 2>/dev/null || [ $? -eq 11 ]; else (cd "$d" && jar xf "$a"); fi
}

# 1. unpack each AAR; its classes go to target/classes (the compile and test class path)
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar); mkdir -p "$X/$n"
  unz "$f" "$X/$n"
  for j in "$X/$n"/classes.jar "$X/$n"/libs/*.jar; do
    [ -f "$j" ] && unz "$j" "$CLS" 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF'
  done
done
[ -z "$(command -v unzip)" ] && rm -f "$CLS/module-info.class"

# 2. the framework's attribute names (API 29), for the rewrite below
"$AAPT2" dump resources "$FW" 2>/dev/null | sed -n 's#.*resource 0x0101[0-9a-f]* attr/\([A-Za-z0-9_]*\).*#\1#p' | sort -u > "$OUT/fw-attrs.txt"

# 3. compile each AAR's res/ with aapt2 (Debian's is 2.19, Android 10), after three rewrites:
#    - drop -v31 and higher folders (they use @android:color/system_* and other API 31+ names)
#    - <attr name="android:X"/> in a declare-styleable, X unknown to API 29 (androidx.core's android:lStar):
#      becomes an app attr "android_X"; the R.styleable field keeps its name Styleable_android_X.
#    - <macro> (Material >= 1.7, newer than this aapt2): expanded below.
LINK=(); EXTRA=()
for d in "$X"/*/; do
  n=$(basename "$d")
  if [ -s "$d/R.txt" ]; then EXTRA+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$OUT/res/$n"
  find "$OUT/res/$n" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  find "$OUT/res/$n" -path '*/values*/*.xml' -exec perl -0777 -pi -e '
    BEGIN { local $/ = "\n"; open(my $f, "<", "'"$OUT/fw-attrs.txt"'") or die; while (<$f>) { chomp; $fw{$_} = 1 } }
    s{<attr\s+name="android:(\w+)"\s*/>}{ $fw{$1} ? $& : qq{<attr name="android_$1" format="float|integer|reference|color|dimension|string|boolean"/>} }ge;' {} +
  # aapt2 macros (Material >= 1.7): expand @macro/NAME in place, drop the <macro> definitions
  if grep -rqs '<macro ' "$OUT/res/$n"; then
    find "$OUT/res/$n" -name '*.xml' -print0 | xargs -0 perl -0777 -e '
      my (%m, %txt); for my $f (@ARGV) { open(my $h, "<", $f) or die; local $/; $txt{$f} = <$h> }
      for my $f (@ARGV) { while ($txt{$f} =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $m{$1} = $2 } }
      for my $f (@ARGV) { my $s = $txt{$f};
        $s =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>\s*\n?}{}gs;
        1 while $s =~ s{\@macro/([A-Za-z0-9_.]+)}{ defined $m{$1} ? $m{$1} : die "unknown macro $1 in $f\n" }e;
        if ($s ne $txt{$f}) { open(my $h, ">", $f) or die; print $h $s } }'
  fi
  "$AAPT2" compile --dir "$OUT/res/$n" -o "$OUT/flat/$n.zip"
  LINK+=(-R "$OUT/flat/$n.zip")
done

# 4. stable ids from the committed R.java files: every id they name keeps its value
perl -e '
  my ($pkg, $resdir, @files) = @ARGV; my (%dotted, %id);
  for my $v (glob("$resdir/values*/*.xml")) { open(my $h, "<", $v) or next; local $/; my $s = <$h>;
    while ($s =~ /<style\s[^>]*?name="([^"]+)"/g) { my $n = $1; (my $u = $n) =~ tr/./_/; $dotted{$u} = $n if $n =~ /\./ } }
  for my $f (@files) { open(my $h, "<", $f) or die; my $type = "";
    while (<$h>) {
      if (/class\s+(\w+)\s*\{/) { $type = $1; next }
      next if $type eq "styleable" || $type eq "R";
      # "int x = 2131296372;", "int x = 0x7f04009a;" or "x = ...;" in a static { } block
      while (/\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/g) {
        my ($name, $val) = ($1, $2); $val = oct($val) if $val =~ /^0x/i;
        $name = $dotted{$name} if $type eq "style" && $dotted{$name};
        my $k = "$type/$name";
        die "R.java ids disagree for $k in $f\n" if exists $id{$k} && $id{$k} != $val;
        $id{$k} = $val } } }
  printf "%s:%s = 0x%08x\n", $pkg, $_, $id{$_} for sort { $id{$a} <=> $id{$b} } keys %id;
' "$PKG" "$BASE/src/main/res" $(find "$BASE/src/main/java" -name R.java) > "$OUT/stable-ids.txt"

# 5. app resources last: an overlay given later wins, so the app overrides the libraries
"$AAPT2" compile --dir "$BASE/src/main/res" -o "$OUT/flat/app.zip"
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
"$AAPT2" link -o "$OUT/resources.ap_" --manifest "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  --auto-add-overlay --stable-ids "$OUT/stable-ids.txt" \
  --java "$GEN" ${EXTRA:+--extra-packages "$(IFS=:; echo "${EXTRA[*]}")"} "${ASSETS[@]}" "${LINK[@]}" -R "$OUT/flat/app.zip"

# 6. the app's own packages keep their committed R.java: drop aapt2's copy of those;
#    strip the javadoc of the rest (48 MB -> 11 MB of source; javac 2 s faster)
for r in $(cd "$GEN" && find . -name R.java); do
  if [ -f "$BASE/src/main/java/$r" ]; then rm "$GEN/$r"; else perl -0777 -pi -e 's{/\*\*.*?\*/\s*}{}gs' "$GEN/$r"; fi
done
# 7. aapt2 only reserves a stable id whose resource is missing: report those (ANDROID_RES_STRICT=1 fails the build)
"$AAPT2" dump resources "$OUT/resources.ap_" | sed -n 's/^ *resource \(0x[0-9a-f]*\) \([^ ]*\).*/\2 = \1/p' > "$OUT/table-ids.txt"
MISSING=$(sed 's/^[^:]*://' "$OUT/stable-ids.txt" | grep -vxFf "$OUT/table-ids.txt" || true)
if [ -n "$MISSING" ]; then
  echo "$MISSING" > "$OUT/missing-ids.txt"
  echo "android-res: WARNING: $(wc -l < "$OUT/missing-ids.txt") ids of the committed R.java files have no resource in src/main/res (list: $OUT/missing-ids.txt)" >&2
  [ -z "${ANDROID_RES_STRICT:-}" ] || exit 1
fi
echo "android-res: $(ls "$T"/aars | wc -l) AARs, $(find "$GEN" -name R.java | wc -l) R classes, $(wc -l < "$OUT/stable-ids.txt") pinned ids -> $OUT/resources.ap_"
