#!/usr/bin/env bash
# Developer aid: compiles a private copy of the whole tree (aapt, then javac) and prints the
# errors, so several people can check their work at once without sharing target/.
set -u
src=$(cd "$(dirname "$0")/.." && pwd)
work=$(mktemp -d /tmp/check.XXXXXX)
tar -C "$src" --exclude=./target --exclude=./.git -cf - . | tar -C "$work" -xf -
cd "$work"
mvn -o -B -q compile > "$work/build.log" 2>&1
rc=$?
grep -E "error:|\[ERROR\] /|ERROR\] .*\.java|warning: \[|cannot find symbol|symbol:|location:" "$work/build.log" \
    | sed "s#$work#.#g" | grep -v "^\[ERROR\] *$" | head -${MAXLINES:-400}
echo "check.sh: exit $rc (log: $work/build.log)"
exit $rc
