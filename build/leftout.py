#!/usr/bin/env python3
"""Writes the build's left-out list: the files of src/main/java that don't compile yet, found by compiling
the rest with javac until nothing fails (a file that needs a left-out one is left out too).
Usage: build/leftout.py CLASSPATH [KT_FILES_TO_KEEP...]   (run from the project root after build/prepare.sh)"""
import re, subprocess, sys, os, glob, tempfile
cp = sys.argv[1]
keep_kt = set(sys.argv[2:])
src = 'src/main/java/'
files = sorted(glob.glob(src + '**/*.java', recursive=True))
kts = sorted(glob.glob(src + '**/*.kt', recursive=True))
out = set(k for k in kts if k not in keep_kt)
tmp = os.environ.get('LEFTOUT_TMP') or tempfile.mkdtemp()
stubs = glob.glob('stubs/**/*.java', recursive=True) + glob.glob('target/generated-sources/r/**/*.java', recursive=True)
while True:
    todo = [f for f in files if f not in out]
    open(tmp + '/files.txt', 'w').write('\n'.join(todo + stubs))
    r = subprocess.run(['javac', '-J-Xmx4g', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8',
                        '-d', tmp + '/out', '-implicit:none', '-sourcepath', '', '-cp', cp, '@' + tmp + '/files.txt'],
                       capture_output=True, text=True)
    bad = set(m.group(1) for m in re.finditer(r'(?m)^(src/main/java/\S+\.java):\d+: error:', r.stdout + r.stderr))
    other = [l for l in (r.stdout + r.stderr).splitlines() if ': error:' in l and not l.startswith(src)]
    if other:
        print('\n'.join(other[:20])); sys.exit(1)
    if not bad: break
    out |= bad
    print('left out %d' % len(out), file=sys.stderr)
pom = open('pom.xml').read()
lines = ''.join('                    <exclude>%s</exclude>\n' % f[len(src):] for f in sorted(out))
pom = re.sub(r'(<!-- left out: BEGIN -->\n).*?(\s*<!-- left out: END -->)', lambda m: m.group(1) + lines.rstrip('\n') + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print('%d of %d files left out' % (len(out), len(files) + len(kts)))
