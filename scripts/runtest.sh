#!/usr/bin/env bash
# Developer aid: runs the given test class(es) (Maven -Dtest syntax) on a private copy of the tree.
set -u
src=$(cd "$(dirname "$0")/.." && pwd)
work=$(mktemp -d /tmp/runtest.XXXXXX)
tar -C "$src" --exclude=./target --exclude=./.git -cf - . | tar -C "$work" -xf -
cd "$work"
mvn -o -B test -Dtest="$1" -Dsurefire.failIfNoSpecifiedTests=false > "$work/build.log" 2>&1
rc=$?
grep -E "Tests run:|FAIL|ERROR\]|Exception|expected|at com\.dortevan" "$work/build.log" | sed "s#$work#.#g" | head -${MAXLINES:-150}
echo "runtest.sh: exit $rc (log: $work/build.log; reports: $work/target/surefire-reports)"
exit $rc
