#!/bin/bash
# Stages the sources that are in the build (run by exec-maven-plugin at generate-sources).
#   stage-sources.sh BASEDIR STAGEDIR
# Copies BASEDIR/src/main/java and BASEDIR/stubs to STAGEDIR, less every file whose path (relative to
# src/main/java) starts with a line of BASEDIR/build-excludes.txt: the files not yet in the build.
set -euo pipefail
BASE=$1; OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
EX=$(grep -v '^\s*\(#\|$\)' "$BASE/build-excludes.txt" 2>/dev/null || true)
(cd "$BASE/src/main/java" && find . -type f -printf '%P\n') | perl -e '
  my @ex = grep { length } split /\n/, shift; 
  while (my $f = <STDIN>) { chomp $f; next if grep { substr($f, 0, length $_) eq $_ } @ex; print "$f\n" }' "$EX" \
  | (cd "$BASE/src/main/java" && xargs -r cp --parents -t "$OUT")
[ -d "$BASE/stubs" ] && cp -r "$BASE/stubs/." "$OUT/"
echo "stage-sources: $(find "$OUT" -type f | wc -l) files staged"
